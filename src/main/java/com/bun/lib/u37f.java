package com.bun.lib;

import unnamed.AppConfig;

/** The build's channel id (AppConfig), which the About logo's hidden trigger shows. */
public class u37f {
    public static final String Ϳ = AppConfig.getInstance().channelId;
}
