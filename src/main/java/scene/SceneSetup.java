package scene;

public final class SceneSetup {

    // Applies the fixed mode and sets the range from the bounds held in coreLG's slot.
    public static void configure(Scene scene) {
        scene.setMode(7196404);
        // The range always starts at 0,0; only its far end varies.
        scene.setRange(0,
                0,
                coreLG.slot.first,
                coreLG.slot.second);
    }
}
