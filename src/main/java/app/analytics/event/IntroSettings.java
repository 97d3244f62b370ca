/*
 * Immutable set of three intro flags with value equality. copy$default makes a new instance,
 * taking each flag from the given instance when its mask bit is set and from the matching argument
 * otherwise. equals, hashCode and toString cover the flags in declaration order.
 */
package app.analytics.event;

public final class IntroSettings {

    public final boolean topicIntro;

    public final boolean burstNameIntro;

    public final boolean showNameIntro;

    public IntroSettings(boolean topicIntro, boolean burstNameIntro, boolean showNameIntro) {
        this.topicIntro = topicIntro;
        this.burstNameIntro = burstNameIntro;
        this.showNameIntro = showNameIntro;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof IntroSettings)) return false;
        IntroSettings that = (IntroSettings) obj;
        return this.topicIntro == that.topicIntro && this.burstNameIntro == that.burstNameIntro && this.showNameIntro == that.showNameIntro;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Each true flag adds 1 at its position. For example, all true gives (1 * 31 + 1) * 31 + 1
        // = 993, only topicIntro gives 961, and only showNameIntro gives 1.
        result = 31 * result + (topicIntro ? 1 : 0);
        result = 31 * result + (burstNameIntro ? 1 : 0);
        result = 31 * result + (showNameIntro ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "IntroSettings("
                + "topicIntro=" + topicIntro
                + ", burstNameIntro=" + burstNameIntro
                + ", showNameIntro=" + showNameIntro
                + ")";
    }

    /**
     * Bit 1 is topicIntro, 2 is burstNameIntro and 4 is showNameIntro. With mask 3, the first two
     * flags come from introSettings and showNameIntro comes from the argument. introSettings is
     * read only for set bits, so with mask 0 it is never touched.
     */
    public static IntroSettings copy$default(IntroSettings introSettings, boolean topicIntro,
            boolean burstNameIntro, boolean showNameIntro, int mask) {
        if ((mask & 1) != 0) {
            topicIntro = introSettings.topicIntro;
        }
        if ((mask & 2) != 0) {
            burstNameIntro = introSettings.burstNameIntro;
        }
        if ((mask & 4) != 0) {
            showNameIntro = introSettings.showNameIntro;
        }
        return new IntroSettings(topicIntro, burstNameIntro, showNameIntro);
    }
}
