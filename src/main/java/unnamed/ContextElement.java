package unnamed;

@o90
public final class ContextElement
extends u58f
{
    @fk
    public static final Key key = new Key(null);

    @u974
    public boolean isEnabled     ;

    public static final class Key implements u9b0.u52a<ContextElement> {

       private Key() {
        }

        public Key(u25d $constructor_marker) {
            this();
        }

    }

    public ContextElement() {
        super(key);
    }


}
