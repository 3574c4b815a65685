// Stand-in for the host program: marker interface the host uses to find managers shown under Tools.
package star.common;

public interface ToolsManager {
}
