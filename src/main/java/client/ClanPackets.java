package client;

// Builds clan packets and hands them to the sender.
final public class ClanPackets {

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
		new StringBuffer("get clan + ").append(clanNum).append(" action= ").append(action);
		Packet s = null;
		try {
			s = new Packet((byte) -103);
			// Write order is wire order: the action byte goes first, then only the fields that
			// action selects.
			s.output.writeByte(action);
			if (action == 2 || action == 4) {
				s.output.writeShort(clanNum);
				s.output.writeUTF(starting);
			} else {
				s.output.writeByte(clanLayerID);
			}

			sender.send(s);
		} catch (Exception ex) {
			ex.printStackTrace();
			return;
		} finally {
			s.release();
		}
	}

	public void sendName(String name) {

		Packet s = null;
		try {
			s = new Packet((byte) -113);
			s.output.writeUTF(name);
			sender.send(s);
		} catch (Exception ex) {
			ex.printStackTrace();
			return;
		} finally {
			s.release();
		}

	}

	public void sendJoinClan(int clanID, byte layerID) {

		new StringBuffer("JOIN CLAN ").append(clanID).append(" // ").append(layerID);

		Packet s = null;
		try {

			s = new Packet((byte) -104);
			// The clan ID goes as four bytes, then the layer ID as one.
			s.output.writeInt(clanID);
			s.output.writeByte(layerID);
			sender.send(s);

		} catch (Exception ex) {
			ex.printStackTrace();
			return;
		} finally {
			s.release();
		}
	}

	public void sendInvite(byte inviteAction, int clanID, int code) {
		
		new StringBuffer("invite action = ").append(inviteAction).append("layerid= -1 clanID= ").append(clanID)
				.append(" code= ").append(code);

		Packet s = null;
		try {
			s = new Packet((byte) -111);
			s.output.writeByte(inviteAction);
			// Action 0 sends a fixed -1 in place of the clan ID. Actions 1 and 2 send clanID, then
			// code. Any other action sends the action byte alone.
			if (inviteAction == 0) {
				s.output.writeInt(-1);
			}
			if (inviteAction == 1 || inviteAction == 2) {
				s.output.writeInt(clanID);
				s.output.writeInt(code);
			}

			sender.send(s);

		} catch (Exception ex) {
			ex.printStackTrace();
			return;
		} finally {
			s.release();
		}
	}

	public void sendClanRequest() {

		Packet s = null;
		try {
			// This request has no body, only its packet type.
			s = new Packet((byte) 2);
			sender.send(s);

		} catch (Exception ex) {
			ex.printStackTrace();
			return;
		} finally {
			s.release();
		}

	}

}
