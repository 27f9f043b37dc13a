/*
 * Both methods forward their work: sendByte goes to one shared network.ByteSender made when the
 * class loads, and present goes to TileFinisher.finish, which resets the painter's clip.
 */
package coreLG;

/**
 * The game screen's way to send one byte: network.ByteSender's frame -118.
 */
public final class ByteSender {

    private static final network.ByteSender sender = new network.ByteSender();

    public static void sendByte(byte b) {
        sender.sendByte(b);
    }

    // Ends a drawn tile as TileFinisher does.
    public static void present(game.Renderer painter) {
        TileFinisher.finish(painter);
    }
}
