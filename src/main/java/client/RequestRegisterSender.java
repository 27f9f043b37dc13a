/*
 * Builds outgoing messages. Each one starts with an opcode byte passed to EncodedOutput, fills the
 * data stream with fields, then goes to one shared PacketSender and is flushed. Every method
 * writes all its fields before sink.write, so the payload is complete when it is handed off.
 */
package client;

import java.io.IOException;

public final class RequestRegisterSender {
    private final PacketSender sink = new PacketSender();

    public final void sendRegisterRequest(String s,
            String s1, String s2) {
        try {
            EncodedOutput out;
            (out = new EncodedOutput((byte) -71)).data.writeUTF(s);
            out.data.writeUTF(s1);
            // This field and the next both carry s2, and a null s2 is sent as an empty string in
            // each.
            out.data.writeUTF(s2 == null ? "" : s2);
            if(s2!=null&&!s2.equals(""))out.data.writeUTF(s2);else out.data.writeUTF("");
            sink.write(out);
            out.flush();
        } catch (IOException e) {e.printStackTrace();}
    }
    public final void sendFlagged(final byte code,final int regID){
        EncodedOutput out=new EncodedOutput((byte) 29);
        try{
            out.data.writeByte(code);
            // Only codes 1 and 2 carry regID, so the message length depends on code and the
            // reader must branch the same way.
            if(code==1||code==2){
                out.data.writeInt(regID);
            }
        }catch(Exception ex){}
        sink.write(out);
        out.flush();
    }
    /**
     * The int is written before the UTF string, so the reader must take them in that order.
     */
    public final void sendIntAndString(final int account,final String message){
        EncodedOutput out=new EncodedOutput((byte) 5);
        try{
            out.data.writeInt(account);
            out.data.writeUTF(message);
        }catch(IOException ex){}
        sink.write(out);
        out.flush();
    }
    /**
     * Sends opcode 83 with no payload fields.
     */
    public final void sendCode83(){
        EncodedOutput out=new EncodedOutput((byte) 83);
        sink.write(out);
        out.flush();
    }
    public final void sendCode20(){
        EncodedOutput out=new EncodedOutput((byte) 20);
        sink.write(out);
        out.flush();
    }
}
