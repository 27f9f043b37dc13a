/*
 * Shows a message box near the bottom of the panel, with its text wrapped to fit the panel width
 * and up to three commands placed below it. process() splits the text into lines, sizes the box
 * and places the commands, so it must run before paint(), which reads those lines and the box
 * height. When flagEnabled is set, paint() instead draws a title view with the lines centred under
 * a header. All panel sizes come from coreLG.state.
 */
package game;

import javax.microedition.lcdui.Graphics;

public final class ScreenLayer extends BaseLayer {
    private String[] labels;
    public boolean flagEnabled;
    private int boxHeight;
    /**
     * Side margin in pixels: 10 on panels up to 176 wide, 80 on panels wider than 320, and 25
     * otherwise.
     */
    private int margin = 25;
    /**
     * Static, so it is shared by all instances; -1 means no cursor, and each paint sets it from
     * BoxRenderer's result.
     */
    private static int cursorFrame;

    public ScreenLayer() {
        if (coreLG.state.panelWidth <= 176) {
            margin = 10;
        }

        if (coreLG.state.panelWidth > 320) {
            margin = 80;
        }
    }

    public final void refreshState() {
        if (coreLG.state.currentPanel != null && coreLG.state.currentPanel.busy) {
            coreLG.state.currentPanel.busy = false;
        }

        coreLG.state.activeScreen = this;
    }

    public final void process(String text, Command left, Command center, Command right) {
        // When the text matches Labels.getText(), the current queued message is shown instead. If
        // Scheduler still has work pending, the call returns early and leaves the earlier lines
        // and commands in place.
        if (text.equals(Labels.getText())) {
            if (Scheduler.pending > 0) {
                return;
            }
            Messages.clear();
            text = Messages.queue[Messages.index];
        }

        cursorFrame = -1;
        margin = 25;
        if (coreLG.state.panelWidth <= 176) {
            margin = 10;
        }

        if (coreLG.state.panelWidth > 320) {
            margin = 80;
        }

        // The wrap width leaves room for both margins plus 20 px; for example, a 240-wide panel
        // gives 240 - (50 + 20) = 170.
        labels = TextUtil.buildLabels(text, coreLG.state.panelWidth - ((margin << 1) + 20));
        leftButton = left;
        centerButton = center;
        rightButton = right;
        boxHeight = 80;
        // The box stays 80 px tall for up to four lines; from five lines on, it grows to the line
        // count times the font height, plus 40.
        if (labels.length >= 5) {
            boxHeight = labels.length * TextUtil.font.height + 40;
        }

        if (coreLG.state.isVisible) {
            if (left != null) {
                left.x = coreLG.state.panelWidth / 2 - Command.WIDTH - 5;
                left.y = coreLG.state.panelHeight - 50;
            }

            if (right != null) {
                right.x = coreLG.state.panelWidth / 2 + 5;
                right.y = coreLG.state.panelHeight - 50;
            }

            if (center != null) {
                center.x = coreLG.state.panelWidth / 2 - 38;
                center.y = coreLG.state.panelHeight - 50;
            }
        }

        flagEnabled = false;
    }

    public final void paint(Surface surface) {
        // Painting is skipped only while flagEnabled is set, the scheduler's ready count differs
        // from lastReady, and fewer than 20 tokens are outstanding.
        if (!flagEnabled || coreLG.state.lastReady == Scheduler.readyCount() || coreLG.state.tokenCount - coreLG.state.pendingCount >= 20) {
            int boxTop = coreLG.state.panelHeight - boxHeight - 38;
            int boxWidth = coreLG.state.panelWidth - (margin << 1);
            cursorFrame = BoxRenderer.draw(surface, margin, boxTop, boxWidth, boxHeight);
            if (cursorFrame != -1) {
                Cursor.draw(surface, cursorFrame, margin + 14, boxTop, 0, Palette.highlight);
            }

            // vertically centre the text block inside the box
            int textY = boxTop + (boxHeight - labels.length * TextUtil.font.height) / 2 - 4;
            if (flagEnabled) {
                Backdrop.draw(surface);
                surface.setPosition(-surface.getX(), -surface.getY());
                surface.drawImage(Images.title, coreLG.state.centerX, coreLG.state.panelOffset - 30, Graphics.HCENTER | Graphics.VCENTER);
                coreLG.state.drawHeader(coreLG.state.centerX, coreLG.state.panelOffset + 40, surface);
                int line = 0;

                for (int lineY = coreLG.state.panelOffset + 60; line < labels.length; line++) {
                    TextUtil.drawCentered(surface, labels[line], coreLG.state.centerX, lineY);
                    lineY += TextUtil.font.height + 5;
                }
            } else {
                surface.setColor(Palette.text);
                for (int line = 0; line < labels.length; line++) {
                    TextUtil.font.drawString(surface, labels[line], coreLG.state.centerX, textY, 2);
                    textY += TextUtil.font.height + 5;
                }

                super.paint(surface);
            }
        }
    }

    public final void reset() {
        super.reset();
    }
}
