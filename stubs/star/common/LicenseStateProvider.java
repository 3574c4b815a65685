// Stand-in for the host program: an object whose use depends on a licence.
package star.common;

public interface LicenseStateProvider {
  boolean isLicensed();

  LicenseRank permissionRank();
}
