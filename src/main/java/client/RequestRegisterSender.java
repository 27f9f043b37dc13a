package client;

import java.io.IOException;

public final class RequestRegisterSender {
    private final PacketSender sink = new PacketSender();

    public final void sendRegisterRequest(String s,
            String s1, String s2) {
        new StringBuffer("Request Register ").append(s2).append(" ").append(s1);
        try {
            EncodedOutput out;
            (out = new EncodedOutput((byte) -71)).data.writeUTF(s);
            out.data.writeUTF(s1);
            out.data.writeUTF(s2 == null ? "" : s2);
            // The fourth field repeats s2, with an empty string standing in when s2 is null or
            // empty.
            if(s2!=null&&!s2.equals(""))out.data.writeUTF(s2);else out.data.writeUTF("");
            sink.write(out);
            out.flush();
        } catch (IOException e) {e.printStackTrace();}
    }
    public final void sendFlagged(final byte code2,final int regID){
        EncodedOutput receipt=new EncodedOutput((byte) 29);
        try{
            receipt.data.writeByte(code2);
            // Only codes 1 and 2 carry regID, so the message length depends on code2 and the
            // reader must branch the same way.
            if(code2==1||code2==2){
                receipt.data.writeInt(regID);
            }
        }catch(Exception ex){}
        sink.write(receipt);
        receipt.flush();
    }
    public final void sendIntAndString(final int account,final String messaging){
        EncodedOutput sendPost=new EncodedOutput((byte) 5);
        try{
            sendPost.data.writeInt(account);
            sendPost.data.writeUTF(messaging);
        }catch(IOException ex){}
        sink.write(sendPost);
        sendPost.flush();
    }
    /**
     * This carries no payload, so the opcode alone is the message.
     */
    public final void sendCode83(){
        EncodedOutput send=new EncodedOutput((byte) 83);
        sink.write(send);
        send.flush();
    }
    public final void sendCode20(){
        EncodedOutput send=new EncodedOutput((byte) 20);
        sink.write(send);
        send.flush();
    }
}
