package unnamed;

/**
 * A lock command whose payload and expected reply prefix are fixed when it is built; each subclass
 * reads the reply.
 */
public abstract class FrameCommand<Response> implements BleCommand<Response> {
   private final byte[] payload;
   private final byte[] request;

   FrameCommand(byte[] payload, byte[] request) {
      this.payload = payload;
      this.request = request;
   }

   @Override
   public byte[] getPayload() {
      return this.payload;
   }

   @Override
   public byte[] getRequest() {
      return this.request;
   }
}
