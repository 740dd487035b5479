package ir.tapsell.plus;

import android.view.ViewGroup;

/**
 * Stand-in for the Tapsell Plus SDK's native video holder, which is not served (see TapsellPlus).
 * The stand-in's placeholder video is no app install, so it is shown in the content template.
 */
public class TapsellPlusVideoAdHolder {
    final ViewGroup container;
    final int contentLayoutId;

    private TapsellPlusVideoAdHolder(Builder builder) {
        container = builder.container;
        contentLayoutId = builder.contentLayoutId;
    }

    public static class Builder {
        private ViewGroup container;
        private int contentLayoutId;

        public Builder setContentViewTemplate(int layoutId) {
            contentLayoutId = layoutId;
            return this;
        }

        /** The stand-in's placeholder is never an app install, so this template is not used. */
        public Builder setAppInstallationViewTemplate(int layoutId) {
            return this;
        }

        public Builder setAdContainer(ViewGroup container) {
            this.container = container;
            return this;
        }

        public TapsellPlusVideoAdHolder build() {
            return new TapsellPlusVideoAdHolder(this);
        }
    }
}
