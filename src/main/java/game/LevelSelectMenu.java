package game;

/**
 * Level-select menu: updates the level and selection state, sizes the cells
 * and refreshes the settings labels.
 */
public final class LevelSelectMenu extends BaseMenu implements MenuListener {

        public final void updateSelection(int level, int select) {
                new StringBuffer("1 leve= ").append(level).append(" select= ").append(select);
                if (level == 0) {
                        levelCells = new int[levelSizes.length];
                } else if (level == 1) {
                        levelCells = new int[levelTable[select].length];
                } else if (level == 2) {
                        // Level 2 never changes levelState, so the page it shows depends on the
                        // state stored by the last level-1 call.
                        if (levelState == 0) {
                                levelCells = new int[levelTable[6].length];
                        } else if (levelState == SELECT_MARK) {
                                levelCells = new int[levelTable[8].length];
                        } else {
                                levelCells = new int[levelTable[select].length];
                        }
                }
                // Any level other than 0, 1 or 2 keeps the previous cell array but still becomes
                // the current level.
                levelIndex = level;
                for (int i = 0; i < levelCells.length; i++) {
                        // Every cell starts at half the tile size, so a tileSize of 32 gives 16.
                        levelCells[i] = coreLG.screen.tileSize >> 1;
                }
                if (level == 0) {
                        selectValue = select;
                        fillCells(select, levelCells.length);
                        if (!coreLG.screen.flagSet) {
                                activeView = rootView;
                        }
                } else if (level == 1) {
                        levelState = select;
                        selectValue = 0;
                        // Entering level 1 restarts its selection at the first entry.
                        SceneData.selectFlags[levelIndex] = 0;
                        fillCells(0, levelCells.length + 2);
                        if (!coreLG.screen.flagSet) {
                                activeView = subView;
                        }
                }
                boolean flag = coreLG.screen.flagSet;
                int index = coreLG.screen.rowCount;

                if (levelIndex == 1) {
                        SceneData.drawLevel(levelIndex, levelTable[levelState]);
                }
                if (levelIndex == 0) {
                        SceneData.drawLevel(levelIndex, levelSizes);
                }
                if (levelIndex == 2) {
                        if (levelState == 0) {
                                SceneData.drawLevel(levelIndex, levelTable[6]);
                                return;
                        }
                        if (levelState == SELECT_MARK) {
                                // Settings page: refresh the graphics and sound labels
                                SceneData.drawLevel(levelIndex, levelTable[8]);
                                // A stored value of 1 selects the first of the two graphics
                                // labels.
                                boolean flagGraphicEnable = SettingsReader.readInt("graphic") == 1;
                                new StringBuffer("last  grap= ").append(flagGraphicEnable)
                                                .append("+++++++++++++++++++++++++++++++++++++++++++++++++++++");
                                printDebugState();
                                SceneData.labels[2][0] = "Đồ họa: " + (flagGraphicEnable ? "Thấp" : "Cao");
                                // This updates the global sound switch as well as the label, so
                                // playback follows the stored setting from here on.
                                SoundSettings.soundDisabled = SettingsReader.readInt("dissound") == 1;
                                SceneData.labels[2][1] = (SoundSettings.soundDisabled ? "Bật" : "Tắt") + " âm thanh";
                        }

                }

        }

}
