// Stand-in for the host program: a failed server request, with the arguments that describe it.
package star.base.neo;

public class NeoException extends RuntimeException {
  public NeoException(String message, NeoProperty properties) {
    super(message);
  }
}
