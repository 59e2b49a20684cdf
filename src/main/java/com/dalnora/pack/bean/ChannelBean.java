/*
 * Gson model of the channel list reply: a result code and the channels, each with a type key that
 * is sent back when a channel's dramas are requested and a display name.
 */
package com.dalnora.pack.bean;

import java.util.List;

/**
 * Reply of /video/channels: the theater's channels.
 */
public class ChannelBean {
    /**
     * TheaterFragment treats 1 as success and ignores the data on any other value.
     */
    private int code;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<DataChannel> channels;

        public List<DataChannel> getChannels() {
            return channels;
        }

        public static class DataChannel {
            private String channel_type;
            private String name;
            // chosen in the strip; not sent by the server
            private boolean select;

            public String getChannel_type() {
                return channel_type;
            }

            public String getName() {
                return name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
