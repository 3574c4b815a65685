// Stand-in for the host program: a type the host knows the motion manager by; it has no members here.
package star.common;

public interface AbstractMotionManager {
}
