package game;

public final class MenuConfig
        extends BaseMenu
        implements MenuListener {

    /**
     * Fills the static menu labels. The slot fields must be set first, because several rows below
     * are indexed through them.
     */
    public static void initConfig() {
        slotOne = 1;
        slotTwo = 2;
        slotThree = 3;
        slotFour = 4;
        slotFive = 5;
        mainLabels = new String[]{UiText.gameItems(),
                UiText.personalItems(),
                UiText.communityItems(),
                UiText.optionsItems(),
                UiText.eventsItems()};
        menuRows[0] = new String[]{"Chiến đấu",
                "Căn cứ",
                UiText.characterItems(),
                UiText.upgradeItems(),
                "Ghép ngọc",
                UiText.gemItems()};
        menuRows[slotTwo] = new String[]{UiText.inboxItems(),
                UiText.friendItems(),
                "Xếp hạng", "Biệt đội", "Thành tích"};
        menuRows[slotThree] = new String[]{"Diễn đàn",
                UiText.ruleItems()};
        menuRows[slotOne] = new String[]{UiText.rankItems(),
                UiText.teamItems()};
        menuRows[6] = new String[]{UiText.trainingItems(),
                "1 VS 1", "2 VS 2", "3 VS 3", "4 VS 4"};
        SettingsStore.readFlag("sound");
        // A stored "dissound" flag of 1 means sound is turned off
        SoundSettings.soundDisabled = SettingsStore.readFlag("dissound")
                == 1;
        // This must run after soundDisabled is read. A muted state offers "Bật" and an unmuted one "Tắt".
        // The graphics label uses entry 1 of graphicsItems() when detailed, otherwise entry 0.
        menuRows[8] = new String[]{new StringBuffer("Đồ họa: ")
                .append(UiText.graphicsItems()[GraphicsOptions.detailed
                ? 1 : 0]).toString(),
                new StringBuffer()
                .append(SoundSettings.soundDisabled
                ? "Bật" : "Tắt").append(" âm thanh").toString()};
    }
}
