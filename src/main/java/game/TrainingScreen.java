/*
 * Runs the in-battle training tutorial as a step machine on currentStep, which indexes stepTable
 * and the hint arrays. update is polled each frame: for each step it places the guide pointer,
 * records player, key, camera and item-panel progress in stepFlags, and calls keyPress with 1000
 * to advance. Some steps instead set waiting and resume only when eventTriggered turns true or the
 * current player loses health. paint draws the blinking pointer at arrowX/arrowY, and every dialog
 * command routes back into keyPress with a code from 1000 to 1004. Completion is stored under
 * "trainarm3", which the constructor reads to decide whether the tutorial runs at all.
 */
package game;

import coreLG.GameCanvas;
import coreLG.MyMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class TrainingScreen
        implements ActionListener {
    /**
     * Loaded once, when the class is initialised, and shared by every instance.
     */
    private static Image guideImage = GameCanvas.loadImage("/gui2/bantay.png");

    /**
     * Screen position of the guide pointer; the pair (0,0) makes paint draw nothing.
     */
    private int arrowX;
    private int arrowY;
    /**
     * -1 marks the tutorial as completed and stops both update and paint.
     */
    public int currentStep = 0;
    // Steps that show their hint dialog and draw the guide pointer
    private static int[] stepTable = {0, 1, 0, 1, 1, 0, 1, 1, 1, 1, 1};

    // Touch-screen hints
    private static String[] touchHints = {
            "Chào mừng bạn đến với trại huấn luyện Mobi Army 3",
            "Bạn hãy bấm phím mũi tên trái phải để di chuyển nhân vật.",
            "Thanh lực màu vàng bên dưới cho biết quãng đường bạn có thể đi.",
            "Kéo nòng nhắm để chỉnh hướng bắn. ",
            "Nhấn và giữ cò súng để canh lực bắn. Thanh lực phía trên hiển thị góc gió và lực của gió",
            "Hãy cố gắng bắn trúng đối thủ của bạn.",
            "Dùng vật phẩm bơm máu để chữa trị các vết thương và tiếp tục cuộc chiến.",
            "Nắm kéo màn hình để quan sát trận địa.",
            "Vũ khí của bạn sẽ có tốc độ nạp đạn, chỉ số này được hiển thị bên góc phải màn hình",
            "chỉ số này sẽ tăng lên sau khi bắn và giảm xuống sau khi chuyển lượt, lượt tiếp theo sẽ thuộc về người có chỉ số tốc độ nạp đạn thấp nhất"
    };


    // Keypad hints
    private static String[] keypadHints = {
            "Chào mừng bạn đến với trại huấn luyện Mobi Army 3",
            "Bạn hãy bấm phím mũi tên trái phải để di chuyển nhân vật.",
            "Thanh lực màu vàng bên dưới cho biết quãng đường bạn có thể đi.",
            "Dùng các phím mũi tên lên xuống để nhắm.",
            "Nhấn và giữ phím giữa để canh lực và bắn.",
            "Hãy cố gắng bắn trúng đối thủ của bạn.",
            "Dùng vật phẩm bơm máu để chữa trị các vết thương và tiếp tục cuộc chiến.",
            "Hãy dùng camera để quan sát địa hình.",
            "Vũ khí của bạn sẽ có tốc độ nạp đạn, chỉ số này được hiển thị bên góc phải màn hình",
            "chỉ số này sẽ tăng lên sau khi bắn và giảm xuống sau khi chuyển lượt, lượt tiếp theo sẽ thuộc về người có chỉ số tốc độ nạp đạn thấp nhất"
    };
    /**
     * When true, update and paint do nothing at all.
     */
    public boolean finished;
    /**
     * While true, update only checks the resume condition of steps 4, 5 and 7 and runs no other
     * step logic.
     */
    private boolean waiting;
    /**
     * Counts 0 to 5 and wraps on the frame after reaching 5.
     */
    private int tick;
    /**
     * Two progress flags for the current step, cleared on each advance; flag 1 also hides the
     * pointer in paint.
     */
    private boolean[] stepFlags = new boolean[2];
    /**
     * Cleared before steps 4 and 7 start waiting, so update resumes only once something sets it
     * true afterwards.
     */
    public static boolean eventTriggered;

    public TrainingScreen() {
        // Training counts as finished once its completion has been stored
        if (!MyMidlet.skipTutorial) {
            int saved;
            // Storage.loadInt gives -1 when nothing has been saved yet.
            if ((saved = Storage.loadInt("trainarm3")) == -1) {
                finished = false;
            }
            // Any stored value other than 1, including -1, leaves the tutorial to run.
            if (saved != 1) {
                return;
            }
        }
        finished = true;
    }

    public final void update() {
        if (!finished
                && currentStep != -1) {
            tick++;
            if (tick > 5) {
                tick = 0;
            }
            if (waiting) {
                switch (currentStep) {
                    case 4:
                    case 7:
                        // The return keeps the advanced step from being processed in the same
                        // frame.
                        if (eventTriggered) {
                            waiting = false;
                            keyPress(1000, null);
                            return;
                        }
                        break;
                    case 5:
                        // Step 5 resumes as soon as the current player has taken any damage.
                        if (Player.getCurrent().hp < Player.getCurrent().maxHp) {
                            waiting = false;
                            keyPress(1000, null);
                        }
                        break;
                    default:
                        break;
                }
                return;
            }
            switch (currentStep) {
                case 1:
                    if (GameCanvas.isTouch) {
                        arrowX = 0;
                        // Base position is bottom-left; the pointer first sits at offset 17 for
                        // the first move, then at 49. On a 320-pixel-high screen that is (17,303),
                        // then (49,303).
                        arrowY = GameCanvas.height - 34;
                        if (!stepFlags[0]) {
                            arrowX += 17;
                            arrowY += 17;
                        } else if (!stepFlags[1]) {
                            arrowX += 49;
                            arrowY += 17;
                        }
                    }
                    // Moving in direction 2 sets flag 0, and only after that does moving in
                    // direction 0 set flag 1. Moving in direction 0 first counts for nothing.
                    if (Player.getCurrent().moveState == 1) {
                        if (Player.getCurrent().direction == 2) {
                            stepFlags[0] = true;
                        }
                        if (stepFlags[0] && Player.getCurrent().direction == 0) {
                            stepFlags[1] = true;
                        }
                    }
                    // Advancing also waits for every key to be released, so a held key isn't
                    // carried into the next step.
                    if (stepFlags[0] && stepFlags[1] && !GameCanvas.keyHeld) {
                        keyPress(1000, null);
                        return;
                    }
                    break;
                case 3:
                    if (GameCanvas.isTouch) {
                        // Places the pointer above the aim point, relative to the camera.
                        arrowX = Player.getCurrent().x - Camera.x + Player.getCurrent().aimOffsetX;
                        arrowY = Player.getCurrent().y - Camera.y - Player.getCurrent().aimHeight - 11;
                    }
                    if (Player.getCurrent().aimChanged) {
                        stepFlags[1] = true;
                    }
                    if (GameCanvas.keyStates[2] || GameCanvas.keyStates[8]) {
                        stepFlags[0] = true;
                    }
                    // Once key 2 or 8 has been seen, flag 1 is set on any frame where those two
                    // keys are not both held.
                    if (stepFlags[0] && (!GameCanvas.keyStates[2] || !GameCanvas.keyStates[8])) {
                        stepFlags[1] = true;
                    }
                    if (stepFlags[1] && !GameCanvas.keyHeld) {
                        keyPress(1000, null);
                        return;
                    }
                    break;
                case 4:
                    if (GameCanvas.isTouch) {
                        arrowX = GameCanvas.width - 20;
                        arrowY = GameCanvas.height - 17;
                    }
                    if (Player.getCurrent().charging || GameCanvas.keyStates[5]) {
                        stepFlags[0] = true;
                    }
                    if (stepFlags[0] && (!Player.getCurrent().charging || !GameCanvas.keyStates[5])) {
                        stepFlags[1] = true;
                    }
                    // Step 4 doesn't advance directly. It waits for eventTriggered, cleared here
                    // so that a value left from before doesn't count.
                    if (stepFlags[0] && stepFlags[1]) {
                        waiting = true;
                        eventTriggered = false;
                        return;
                    }
                    break;
                case 5:
                    // stepTable holds 0 for step 5, so keyPress shows nothing on entry and the
                    // hint is shown here. Its command 1004 starts the wait for damage. touchHints
                    // is used on keypad devices too, and index 5 reads the same in both arrays.
                    if (GameCanvas.currentDialog == null) {
                        GameCanvas.showDialog(touchHints[currentStep], new Command("", this, 1004, null));
                        return;
                    }
                    break;
                case 6:
                    if (GameCanvas.isTouch) {
                        arrowX = 13;
                        arrowY = 9;
                    } else {
                        arrowX = 13;
                        arrowY = GameCanvas.height - 9;
                    }
                    if (GameCanvas.itemPanel.active) {
                        stepFlags[0] = true;
                    }
                    // The player must open the item panel and then close it.
                    if (stepFlags[0] && !GameCanvas.itemPanel.active) {
                        keyPress(1000, null);
                        return;
                    }
                    break;
                case 7:
                    if (GameCanvas.isTouch) {
                        arrowX = 0;
                        arrowY = 0;
                    } else if (GameCanvas.cameraButton.active) {
                        arrowX = 0;
                        arrowY = 0;
                    } else {
                        arrowX = GameCanvas.width - 12;
                        arrowY = GameCanvas.height - 12;
                    }
                    // Modes other than FOLLOW and FREE keep the pointer on the camera control until the
                    // camera is in one of those modes.
                    if (Camera.mode != Camera.FOLLOW && Camera.mode != Camera.FREE) {
                        break;
                    }
                    arrowX = 0;
                    arrowY = 0;
                    waiting = true;
                    eventTriggered = false;
                    // Stops the current player's camera following while the player observes.
                    Player.getCurrent().cameraFollow = false;
                    return;
                case 8:
                    if (GameCanvas.isTouch) {
                        arrowX = GameCanvas.width - 10;
                        arrowY = 60;
                    } else {
                        arrowX = GameCanvas.width - 10;
                        arrowY = 25;
                    }
                    // Step 8's hint is shown by keyPress on entry, so the step advances as soon as
                    // that hint is dismissed.
                    if (GameCanvas.currentDialog == null) {
                        keyPress(1000, null);
                        return;
                    }
                    break;
                case 9:
                    if (GameCanvas.isTouch) {
                        arrowX = GameCanvas.width - 10;
                        arrowY = 60;
                    } else {
                        arrowX = GameCanvas.width - 10;
                        arrowY = 25;
                    }
                    // After step 9's entry hint closes, this final dialog is shown. Its command
                    // 1003 ends the training.
                    if (GameCanvas.currentDialog == null) {
                        GameCanvas.showDialog("Hãy tiêu diệt kẻ thù để vượt qua nhiệm vụ đầu tiên nhé...",
                                new Command(Texts.getNextLabel(), this, 1003, null));
                        return;
                    }
                    break;
                default:
                    // Only steps 0 and 2 reach here. Their stepTable entry is 0, so keyPress
                    // showed no hint, and this dialog's command 1000 advances when it is
                    // dismissed.
                    if (GameCanvas.currentDialog == null) {
                        GameCanvas.showDialog(GameCanvas.isTouch ? touchHints[currentStep] : keypadHints[currentStep],
                                new Command("", this, 1000, null));
                        return;
                    }
                    break;
            }
        }
    }

    public final void paint(Graphics g) {
        if (!finished
                && currentStep != -1
                && stepTable[currentStep] != 0
                && !stepFlags[1]) {
            // The pointer is shown only on the local player's turn, except on the closing steps 8
            // and 9.
            if (Player.isLocalTurn() || currentStep == 8 || currentStep == 9) {
                if (arrowX == 0 && arrowY == 0) {
                    return;
                }
                // The current translation of g is added to the stored pointer position.
                int x = arrowX + g.getTranslateX();
                int y = arrowY + g.getTranslateY();
                // Blink the pointer
                if (GameCanvas.gameTick % 6 < 4) {
                    g.drawImage(Battle.arrowImage, x, y, Graphics.HCENTER | Graphics.VCENTER);
                    g.drawImage(guideImage, x - 12, y, 0);
                    return;
                }
                g.drawImage(guideImage, x - 14, y - 2, 0);
                return;
            }
        }
    }

    public final void keyPress(int keycode, Object param) {
        if (keycode == 1000) {      // Next step
            GameCanvas.currentDialog = null;
            // Clearing both flags lets the pointer show again and starts the next step's progress
            // from scratch.
            stepFlags[1] = false;
            stepFlags[0] = false;
            currentStep++;
            // Steps with a nonzero stepTable entry get their hint here, with command 1001, which
            // only closes it. For example, moving from 0 to 1 shows hint 1, while moving from 1 to
            // 2 shows nothing here and leaves the hint to update's default case.
            if (stepTable[currentStep] != 0) {
                GameCanvas.showDialog(GameCanvas.isTouch ? touchHints[currentStep] : keypadHints[currentStep],
                        new Command("", this, 1001, null));
            }
        }
        if (keycode == 1001) {      // Close dialog
            GameCanvas.currentDialog = null;
        }
        if (keycode == 1002) {
            // Only re-enables battle input; the step is unchanged.
            Battle.inputLocked = false;
        }
        if (keycode == 1003) {      // Training completed
            GameCanvas.currentDialog = null;
            currentStep = -1;
            Battle.inputLocked = false;
            // Storing 1 makes the constructor set finished on later runs.
            Storage.saveInt("trainarm3", 1);
        }
        if (keycode == 1004) {
            GameCanvas.currentDialog = null;
            // Sent by step 5's dialog; update then waits until the player's health drops.
            waiting = true;
        }
    }
}
