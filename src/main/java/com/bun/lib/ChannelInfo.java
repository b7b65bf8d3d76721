package com.bun.lib;

import unnamed.AppConfig;

/** The build's channel id (AppConfig), which the About logo's hidden trigger shows. */
public class ChannelInfo {
    public static final String channelId = AppConfig.getInstance().channelId;
}
