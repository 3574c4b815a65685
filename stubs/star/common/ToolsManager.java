// Stand-in for the host program: a type the host knows tool managers by; it has no members here.
package star.common;

public interface ToolsManager {
}
