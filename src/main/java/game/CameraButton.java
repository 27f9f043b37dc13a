/*
 * Holds one flag that Camera sets every tick from its mode.
 */
package game;

/**
 * The battle's camera switch: active while the free camera (Camera.mode 9) is on.
 */
public final class CameraButton {
    public boolean active;
}
