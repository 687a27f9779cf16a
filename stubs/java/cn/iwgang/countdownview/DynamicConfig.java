// Stand-in for CountdownView's DynamicConfig (not served by any registry here): only the members this app calls.
package cn.iwgang.countdownview;

/** Which units a CountdownView shows and the text after days and hours. */
public class DynamicConfig {
    boolean showDay, showHour = true, showMinute = true, showSecond = true, showMillisecond;
    String suffixDay, suffixHour;

    public static class Builder {
        private final DynamicConfig config = new DynamicConfig();

        public Builder setShowDay(boolean show) {
            config.showDay = show;
            return this;
        }

        public Builder setShowHour(boolean show) {
            config.showHour = show;
            return this;
        }

        public Builder setShowMinute(boolean show) {
            config.showMinute = show;
            return this;
        }

        public Builder setShowSecond(boolean show) {
            config.showSecond = show;
            return this;
        }

        public Builder setShowMillisecond(boolean show) {
            config.showMillisecond = show;
            return this;
        }

        public Builder setSuffixDay(String suffix) {
            config.suffixDay = suffix;
            return this;
        }

        public Builder setSuffixHour(String suffix) {
            config.suffixHour = suffix;
            return this;
        }

        public DynamicConfig build() {
            return config;
        }
    }
}
