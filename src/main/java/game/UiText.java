/*
 * Static methods that each return a fixed menu label; only graphicsItems returns an array, built
 * new on every call, so a caller can change its copy without affecting other callers.
 */
package game;

/** Menu texts. */
public final class UiText {
    public static String gameItems() { return "Trò chơi"; }
    public static String personalItems() { return "Cá nhân"; }
    public static String communityItems() { return "Cộng đồng"; }
    public static String optionsItems() { return "Tùy chọn"; }
    public static String eventsItems() { return "Sự kiện"; }
    public static String characterItems() { return "Nhân vật"; }
    public static String upgradeItems() { return "Nâng cấp"; }
    public static String gemItems() { return "Ngọc"; }
    public static String inboxItems() { return "Hộp thư"; }
    public static String friendItems() { return "Bạn bè"; }
    public static String ruleItems() { return "Luật chơi"; }
    public static String rankItems() { return "Cấp bậc"; }
    public static String teamItems() { return "Đội"; }
    public static String trainingItems() { return "Huấn luyện"; }

    /** Entry 0 for low graphics, entry 1 for detailed. */
    public static String[] graphicsItems() {
        return new String[]{"Thấp", "Cao"};
    }
}
