package core;

public final class StateUpdater implements TickListener {

	// The drag read each tick; null when there is none.
	public TickQueue queue;
	// Number of positions the cursor steps through, and the current one.
	public int width;
	public int cursor;
	// tickCount eases toward delta; offset and carry are the easing's working values.
	public int tickCount;
	public int delta;
	public int offset;
	public int carry;
	// Once both reach within 10 of base+span, the pending flag is cleared.
	public int base;
	public int span;
	public boolean pendingFlag;

	// Steps the cursor, wrapping at both ends, when the queue's priority leaves its range,
	// then eases tickCount toward delta.
	public final void updateState() {
		if (queue != null) {
			if (width > 1 && queue.clearFlag) {
				if (queue.priority < -50) {
					// Cleared so one set flag yields only one step.
					queue.clearFlag = false;
					if (cursor <= 0)
						Dispatcher.next().insert(Session.active.queueHint == null ? (byte)1 : (byte)3, (short)-1, null, (byte) (width-1));
					else
						Dispatcher.next().insert(Session.active.queueHint == null ? (byte)1 : (byte)3, (short)-1, null, (byte) (cursor-1));
				} else if (queue.priority > queue.limit+50) {
					queue.clearFlag = false;
					if (cursor >= width-1) {
						Dispatcher.next().insert(Session.active.queueHint == null ? (byte)1 : (byte)3, (short)-1, null, (byte)0);
					} else {
						Dispatcher.next().insert(Session.active.queueHint == null ? (byte)1 : (byte)3, (short)-1, null, (byte) (cursor+1));
					}
				}
			}
			queue.finish();
		}
		if (tickCount != delta) {
			// Each tick moves tickCount about half the gap: a gap of 20 gives offset 80, carry 80,
			// step 80>>3 = 10, carry 80&15 = 0.
			offset = (delta - tickCount) << 2;
			carry += offset;
			tickCount += (carry>>3);
			carry &= 0xF;
		}
		// Snap once within 10 so the easing lands exactly on delta.
		if (Math.abs(delta-tickCount) < 10) {
			tickCount = delta;
		}
		if (tickCount >= (base+span) - 10 && delta >= (base+span) - 10) {
			pendingFlag = false;
		}
	}

}
