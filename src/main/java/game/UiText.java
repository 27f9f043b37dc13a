package game;

/** Menu texts. */
public final class UiText {
    public static String mainItems() { return "Trò chơi"; }
    public static String cityItems() { return "Cá nhân"; }
    public static String wardItems() { return "Cộng đồng"; }
    public static String lotItems() { return "Tùy chọn"; }
    public static String raceItems() { return "Sự kiện"; }
    public static String unitItems() { return "Nhân vật"; }
    public static String upgradeItems() { return "Nâng cấp"; }
    public static String gemItems() { return "Ngọc"; }
    public static String inboxItems() { return "Hộp thư"; }
    public static String friendItems() { return "Bạn bè"; }
    public static String ruleItems() { return "Luật chơi"; }
    public static String rankItems() { return "Cấp bậc"; }
    public static String teamItems() { return "Đội"; }
    public static String scoreItems() { return "Huấn luyện"; }

    /** Entry 0 for low graphics, entry 1 for detailed. */
    public static String[] graphicsItems() {
        return new String[]{"Thấp", "Cao"};
    }
}
