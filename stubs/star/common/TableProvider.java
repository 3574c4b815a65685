// Stand-in for the host program: a type the host knows objects that read a table by; it has no members here.
package star.common;

public interface TableProvider {
}
