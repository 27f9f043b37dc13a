package network;

// The type of SocketClient's server field: the game server side a client talks to.
public abstract class BaseServer {
}
