package client;

// Builds clan packets and hands them to the sender.
final public class ClanPackets {

	/**
	 * Each ClanPackets owns its own sender, and every method here sends through it.
	 */
	private final PacketSender sender = new PacketSender();

	/**
	 * Send a getClan request
	 * 
	 * @param action
	 *            request action; 2 and 4 send clanNum and starting, any other
	 *            action sends clanLayerID
	 */
	public void sendGetClan(byte action, short clanNum,
			String starting, byte clanLayerID) {
		Packet packet = null;
		try {
			packet = new Packet((byte) -103);
			packet.output.writeByte(action);
			// Action 2 with clanNum 3 and starting "A" writes the action, 3, then "A"; action 1
			// writes the action, then clanLayerID.
			if (action == 2 || action == 4) {
				packet.output.writeShort(clanNum);
				packet.output.writeUTF(starting);
			} else {
				packet.output.writeByte(clanLayerID);
			}

			// Exceptions from writing or sending are printed here and not passed on, so callers
			// get no signal of failure.
			sender.send(packet);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			// Release runs after both success and failure.
			packet.release();
		}
	}

	public void sendName(String name) {

		Packet packet = null;
		try {
			packet = new Packet((byte) -113);
			packet.output.writeUTF(name);
			sender.send(packet);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			packet.release();
		}

	}

	public void sendJoinClan(int clanID, byte layerID) {

		Packet packet = null;
		try {

			packet = new Packet((byte) -104);
			// clanID is written before layerID.
			packet.output.writeInt(clanID);
			packet.output.writeByte(layerID);
			sender.send(packet);

		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			packet.release();
		}
	}

	public void sendInvite(byte inviteAction, int clanID, int code) {
		
		Packet packet = null;
		try {
			packet = new Packet((byte) -111);
			packet.output.writeByte(inviteAction);
			// Action 0 writes a single -1 in place of both ints.
			if (inviteAction == 0) {
				packet.output.writeInt(-1);
			}
			// Actions 1 and 2 write clanID, then code; any other action sends only the action
			// byte.
			if (inviteAction == 1 || inviteAction == 2) {
				packet.output.writeInt(clanID);
				packet.output.writeInt(code);
			}

			sender.send(packet);

		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			packet.release();
		}
	}

	public void sendClanRequest() {

		Packet packet = null;
		try {
			// The packet carries only its type byte, with no payload.
			packet = new Packet((byte) 2);
			sender.send(packet);

		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			packet.release();
		}

	}

}
