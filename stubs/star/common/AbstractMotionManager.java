// Stand-in for the host program: marker interface the host uses to find the motion manager.
package star.common;

public interface AbstractMotionManager {
}
