/*
 * Sends one packet with each sender class and checks the decoded frame that the fake server reads.
 * Each test gets a fresh connection from connect(). Its frames are read back in send order,
 * because the key position runs on from one frame to the next.
 */
package network;

import static network.FakeServer.bytes;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import client.ClanPackets;
import client.GuiMessageSender;
import client.MenuPacketSender;
import client.RemoteClanMessenger;
import client.RequestRegisterSender;
import client.SendListener;
import game.Controls;
import game.FireRules;
import game.GameState;
import org.junit.Before;
import org.junit.Test;
import protocol.CommandSender;
import protocol.TabRequestWriter;
import stream.PrimitiveStreamWriter;

// Each sender's frame as the server reads it: type, then the payload in the order it is written.
public class SendersTest {

    private FakeServer server;

    @Before
    public void connect() throws Exception {
        // A five-byte key wraps inside most frames, so a wrong rolling position shows up as a
        // wrong payload.
        server = FakeServer.start(bytes(0x5a, 0x13, 0xc4, 0x7e, 0x01));
    }

    @Test
    public void clanInviteLayoutFollowsTheAction() throws Exception {
        ClanPackets clan = new ClanPackets();
        // With action 0 the two ints become a single int -1; action 2 writes 7 and 9 as four-byte
        // ints; action 3 writes the action byte alone.
        clan.sendInvite((byte) 0, 7, 9);
        clan.sendInvite((byte) 2, 7, 9);
        clan.sendInvite((byte) 3, 7, 9);
        assertArrayEquals(bytes(0, -1, -1, -1, -1), server.frame(-111));
        assertArrayEquals(bytes(2, 0, 0, 0, 7, 0, 0, 0, 9), server.frame(-111));
        assertArrayEquals(bytes(3), server.frame(-111));
    }

    @Test
    public void guiAndMenuSenders() throws Exception {
        // sendRange writes 2, then 300 as a short (1, 44) and -2 as a short (-1, -2).
        // sendMenuAction writes 12, then 4 as a short and 5 as a byte. Both go under type -98.
        new GuiMessageSender().sendRange(300, -2);
        new MenuPacketSender().sendMenuAction(4, 5);
        assertArrayEquals(bytes(2, 1, 44, -1, -2), server.frame(-98));
        assertArrayEquals(bytes(12, 0, 4, 5), server.frame(-98));
    }

    @Test
    public void remoteClanTellsTheListenerAfterSending() throws Exception {
        int sentBefore = SendListener.sentCount;
        RemoteClanMessenger.getInstance().sender = new client.PacketSender();
        // The listener count is checked before the frame is read, so writeAndSend must report the
        // send before it returns.
        RemoteClanMessenger.getInstance().writeAndSend((byte) 6);
        assertEquals(sentBefore + 1, SendListener.sentCount);
        assertArrayEquals(bytes(6), server.frame(-47));
    }

    @Test
    public void registerRequestRepeatsOrBlanksTheLastField() throws Exception {
        // Each string goes as a two-byte length followed by its characters, so "a" is 0, 1, 'a'. A
        // null last field is written exactly like an empty one.
        new RequestRegisterSender().sendRegisterRequest("a", "b", "");
        assertArrayEquals(bytes(0, 1, 'a', 0, 1, 'b', 0, 0, 0, 0), server.frame(-71));
        new RequestRegisterSender().sendRegisterRequest("a", "b", null);
        assertArrayEquals(bytes(0, 1, 'a', 0, 1, 'b', 0, 0, 0, 0), server.frame(-71));
    }

    @Test
    public void sendBytesSkipsMinusOneAndFlushesAtOnce() throws Exception {
        SocketClient client = SocketClient.getInstance();
        int sent = client.bytesSent;
        // The -1 values are dropped, leaving 1 and 3, and bytesSent has already grown when
        // sendBytes returns, with no separate flush.
        new PacketWriter().sendBytes(1, -1, 3, -1);
        assertTrue("written before sendBytes returned", client.bytesSent > sent);
        assertArrayEquals(bytes(1, 3), server.frame(-65));
        // sendFlagged puts 1 ahead of its byte.
        new ByteSender().sendFlagged((byte) 7);
        assertArrayEquals(bytes(1, 7), server.frame(88));
    }

    @Test
    public void protocolAndStreamSenders() throws Exception {
        new CommandSender().sendPair((byte) 3, (byte) 4);
        new TabRequestWriter().requestTab((byte) 2, (byte) 9);
        // writeInt(258) is written big-endian as 0, 0, 1, 2; requestTab's type 0xd5 is read back
        // as the byte -43.
        new PrimitiveStreamWriter().writeInt(258);
        assertArrayEquals(bytes(1, 3, 4), server.frame(-12));
        assertArrayEquals(bytes(2, 9), server.frame(0xd5));
        assertArrayEquals(bytes(0, 0, 1, 2), server.frame(19));
    }

    @Test
    public void gameSenders() throws Exception {
        game.PacketWriter writer = new game.PacketWriter();
        byte bull = FireRules.forceBullets[0];
        // A force bullet keeps all three trailing bytes, while bullet 0 drops the middle one, 5.
        writer.sendFire(bull, (short) 1, (short) 2, (short) 3, (byte) 4, (byte) 5, (byte) 6);
        writer.sendFire((byte) 0, (short) 1, (short) 2, (short) 3, (byte) 4, (byte) 5, (byte) 6);
        assertArrayEquals(bytes(bull, 0, 1, 0, 2, 0, 3, 4, 5, 6), server.frame(22));
        assertArrayEquals(bytes(0, 0, 1, 0, 2, 0, 3, 4, 6), server.frame(22));
        // Positions sent while paused or while controls are locked never reach the server, so the
        // next type-53 frame holds 3 and 3.
        GameState.paused = true;
        writer.sendPosition((short) 1, (short) 1);
        GameState.paused = false;
        Controls.locked = true;
        writer.sendPosition((short) 2, (short) 2);
        Controls.locked = false;
        writer.sendPosition((short) 3, (short) 3);
        assertArrayEquals(bytes(0, 3, 0, 3), server.frame(53));
        game.ScreenBridge.sendByte((byte) 8);
        assertArrayEquals(bytes(8), server.frame(-118));
        // An effect that is not bundled is asked for by the low 16 bits of its id.
        new game.EffectCache(0x12345, 0, 0, 1, 1);
        assertArrayEquals(bytes(0x23, 0x45), server.frame(-112));
    }
}
