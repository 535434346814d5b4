// Stand-in for the Udesk SDK (cn.udesk), written from the app's calls.
package cn.udesk.config;

import java.util.Map;

import cn.udesk.model.UdeskCommodityItem;

/** Chat settings; no chat opens here, so they are not kept. */
public class UdeskConfig {

    public static class Builder {

        public Builder setDefualtUserInfo(Map<String, String> info) {
            return this;
        }

        public Builder setUdeskTitlebarBgResId(int resId) {
            return this;
        }

        public Builder setUdeskTitlebarTextLeftRightResId(int resId) {
            return this;
        }

        public Builder setCustomerUrl(String url) {
            return this;
        }

        public Builder setCommodity(UdeskCommodityItem item) {
            return this;
        }

        public UdeskConfig build() {
            return new UdeskConfig();
        }
    }
}
