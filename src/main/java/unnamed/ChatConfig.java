package unnamed;

/**
 * Values handed to the chat service by CustomerServiceActivity. They belong to the hidden-string
 * family and are empty in this build.
 */
public class ChatConfig {
    public static final String FIELD_NAME_B = "";
    public static final String PRIMARY_VALUE = "";
    public static final String CUSTOMIZED_ID = "";
    public static final String CLIENT_VALUE = "";
}
