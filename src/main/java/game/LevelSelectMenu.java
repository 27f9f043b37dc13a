/*
 * Drives a nested menu three levels deep: level 0 lists the main labels, level 1 lists the row of
 * levelTable picked at level 0, and level 2 shows either levelTable[6] or a settings page built
 * from levelTable[8]. Key and pointer input pick a row and pass it to choose, which either
 * descends through updateSelection, opens a battle, or flips a stored setting and redraws.
 * levelIndex, levelState and chosenRow together record where the menu is, and
 * SceneData.selectFlags holds the highlighted row for each level.
 */
package game;

/**
 * Level-select menu: updates the level and selection state, sizes the cells
 * and refreshes the settings labels.
 */
public final class LevelSelectMenu extends BaseMenu implements MenuListener {

        /**
         * At level 2, levelState still holds the level-1 row chosen at level 0, so it decides
         * which table sizes the cells.
         */
        public final void updateSelection(int level, int select) {
                if (level == 0) {
                        levelCells = new int[mainLabels.length];
                } else if (level == 1) {
                        levelCells = new int[levelTable[select].length];
                } else if (level == 2) {
                        if (levelState == 0) {
                                levelCells = new int[levelTable[6].length];
                        } else if (levelState == SELECT_MARK) {
                                levelCells = new int[levelTable[8].length];
                        } else {
                                levelCells = new int[levelTable[select].length];
                        }
                }
                // Every cell starts at half a tile, since the shift by one halves tileSize.
                levelIndex = level;
                for (int i = 0; i < levelCells.length; i++) {
                        levelCells[i] = coreLG.screen.tileSize >> 1;
                }
                if (level == 0) {
                        selectValue = select;
                        fillCells(select, levelCells.length);
                        if (!coreLG.screen.flagSet) {
                                activeView = rootView;
                        }
                } else if (level == 1) {
                        // Going down to level 1 stores the main entry in levelState and resets
                        // that level's highlight to row 0.
                        levelState = select;
                        selectValue = 0;
                        SceneData.selectFlags[levelIndex] = 0;
                        // Level 1 fills two cells beyond the row count, starting from 0, while
                        // level 0 fills from the selected entry.
                        fillCells(0, levelCells.length + 2);
                        if (!coreLG.screen.flagSet) {
                                activeView = subView;
                        }
                }

                if (levelIndex == 1) {
                        SceneData.drawLevel(levelIndex, levelTable[levelState]);
                }
                if (levelIndex == 0) {
                        SceneData.drawLevel(levelIndex, mainLabels);
                }
                if (levelIndex == 2) {
                        if (levelState == 0) {
                                SceneData.drawLevel(levelIndex, levelTable[6]);
                                return;
                        }
                        if (levelState == SELECT_MARK) {
                                // Settings page: refresh the graphics and sound labels
                                SceneData.drawLevel(levelIndex, levelTable[8]);
                                // The stored settings are read again on every redraw, so the
                                // labels and soundDisabled always follow what choose last saved.
                                boolean lowGraphics = SettingsReader.readInt("graphic") == 1;
                                printDebugState();
                                SceneData.labels[2][0] = "Đồ họa: " + (lowGraphics ? "Thấp" : "Cao");
                                SoundSettings.soundDisabled = SettingsReader.readInt("dissound") == 1;
                                SceneData.labels[2][1] = (SoundSettings.soundDisabled ? "Bật" : "Tắt") + " âm thanh";
                        }

                }

        }

        /**
         * Up and down move the selection, fire chooses, the back key goes up a level.
         */
        public final void keyPressed(int key, int keyCode) {
                String[] rows = SceneData.labels[levelIndex];
                int select = SceneData.selectFlags[levelIndex];
                if (key == 2) {
                        // Adding rows.length before the modulo keeps the result non-negative, so
                        // moving up wraps around: with 4 rows, select 0 becomes (0 + 3) % 4 = 3.
                        SceneData.selectFlags[levelIndex] = (select + rows.length - 1) % rows.length;
                } else if (key == 8) {
                        SceneData.selectFlags[levelIndex] = (select + 1) % rows.length;
                } else if (key == 5 || keyCode == -6) {
                        choose(select);
                } else if ((keyCode == -7 || keyCode == -8) && levelIndex > 0) {
                        int level = levelIndex - 1;
                        // Passing levelState restores the previous list. At level 0 it becomes
                        // selectValue, the main entry that was open. At level 1 it rebuilds the
                        // same table, and the highlight is then set back to chosenRow.
                        updateSelection(level, levelState);
                        SceneData.selectFlags[level] = level == 0 ? levelState : chosenRow;
                }
        }

        public final void pointerPressed(int x, int y) {
                String[] rows = SceneData.labels[levelIndex];
                // The tap offset from the top of the rows is divided by the row height: with top
                // 100 and height 15, y = 130 gives row 2.
                int row = (y - rowsTop(rows.length, SceneData.selectFlags[levelIndex])) / rowHeight();
                if (row >= 0 && row < rows.length) {
                        SceneData.selectFlags[levelIndex] = row;
                        choose(row);
                }
        }

        // the level-1 entry that led to level 2
        private int chosenRow;

        private void choose(int select) {
                if (levelIndex == 0) {
                        // a main entry without a row of its own leads nowhere
                        if (levelTable[select] != null) {
                                updateSelection(1, select);
                        }
                } else if (levelIndex == 1 && (levelState == 0 || levelState == SELECT_MARK)) {
                        // chosenRow is kept so that settings redraws and the back key can rebuild
                        // this level-2 page. The level-2 highlight is cleared here because
                        // updateSelection resets it only for level 1.
                        chosenRow = select;
                        SceneData.selectFlags[2] = 0;
                        updateSelection(2, select);
                } else if (levelIndex == 2 && levelState == SELECT_MARK) {
                        // settings page: entry 0 switches the graphics, entry 1 the sound
                        if (select == 0) {
                                // This flips the stored graphics value: a stored 1 saves 0 and
                                // sets detailed to true.
                                int low = SettingsReader.readInt("graphic") == 1 ? 0 : 1;
                                Storage.saveInt("graphic", low);
                                GraphicsOptions.detailed = low != 1;
                        } else {
                                // The saved sound value is the inverse of the current flag, and
                                // the updateSelection below reads it back into soundDisabled.
                                Storage.saveInt("dissound", SoundSettings.soundDisabled ? 0 : 1);
                        }
                        updateSelection(2, chosenRow);
                } else if (levelIndex == 2 && levelState == 0) {
                        BattleScreen.open(select);
                }
        }

}
