/*
 * An async operation that can also test incoming bytes with matches and accept them with deliver.
 */
package unnamed;

public interface ResponseOperation extends AsyncOperation {

   void deliver(byte[] response);

   boolean matches(byte[] response);
}
