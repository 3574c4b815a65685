// Stand-in for the host program: marker interface the host uses to find objects that read a table.
package star.common;

public interface TableProvider {
}
