/*
 * Exercises the app-related calls of PolicyManager against the PolicyManagerService that
 * PolicyManagerTestBase creates anew before each test, so every test starts from the service's
 * initial state. Most tests set a policy through pm and read it back. Others write straight to
 * service fields or call service methods to produce answers that pm must decode. List getters
 * return the mode as a number string in slot 0, followed by the packages. The last test repeats
 * the calls on a manager whose service throws RemoteException on every call and checks each
 * fallback value.
 */
package ga.mdm;

import static ga.mdm.PolicyManager.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

/** App installation, packages, app usage and app control. */
public class AppsTest extends PolicyManagerTestBase {

    /**
     * Two package names shared by the tests; they are only compared as plain strings.
     */
    private static final String A = "com.example.a";
    private static final String B = "com.example.b";

    /**
     * Builds a map from alternating key and value arguments, so ("policy", "1", A, "1") gives
     * {policy=1, com.example.a=1}. Every caller passes an even count; with an odd count, i + 1
     * would run past the end of the array.
     */
    private static HashMap<String, String> policyMap(String... keysAndValues) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @Test
    public void adbInstall() {
        // A round trip through the adb install switch; a failing service answers DISABLE for the
        // getter as well, so DISABLE alone does not prove the call succeeded.
        assertTrue(pm.setAdbInstallUninstallPolicies(DISABLE));
        assertEquals(DISABLE, pm.getAdbInstallUninstallPolicies());
    }

    @Test
    public void installPolicies() {
        // The whitelist mode reads back as "1" ahead of the packages, and the silent-install
        // blacklist just after reads back as "0". The mode constant is reported as its number in
        // the first slot.
        assertTrue(pm.setInstallUninstallPolicies(INSTALL_STATUS_WHITELIST, new String[] {A, B}));
        assertArrayEquals(new String[] {"1", A, B}, pm.getInstallUninstallPolicies());
        assertTrue(pm.setSilentInstallUninstallPolicies(INSTALL_STATUS_BLACKLIST, new String[] {A, B}));
        assertArrayEquals(new String[] {"0", A, B}, pm.getSilentInstallUninstallPolicies());
    }

    @Test
    public void appInstallAndUninstallLists() {
        // A new service reports only "-1" for both lists before any set call.
        assertArrayEquals(new String[] {"-1"}, pm.getAppInstallationPolicies());
        assertArrayEquals(new String[] {"-1"}, pm.getAppUninstallationPolicies());

        assertTrue(pm.setAppInstallationPolicies(WHITE_LIST, new String[] {A, B}));
        assertArrayEquals(new String[] {"1", A, B}, pm.getAppInstallationPolicies());
        // A second set replaces the whole list rather than adding to it: after WHITE_LIST {A, B},
        // BLACK_LIST {B} leaves exactly "0", B.
        assertTrue(pm.setAppInstallationPolicies(BLACK_LIST, new String[] {B}));
        assertArrayEquals(new String[] {"0", B}, pm.getAppInstallationPolicies());

        assertTrue(pm.setAppUninstallationPolicies(BLACK_LIST, new String[] {A, B}));
        assertArrayEquals(new String[] {"0", A, B}, pm.getAppUninstallationPolicies());
        // A null package array is accepted, and the answer is then the mode alone.
        assertTrue(pm.setAppUninstallationPolicies(WHITE_LIST, null));
        assertArrayEquals(new String[] {"1"}, pm.getAppUninstallationPolicies());
        // each list keeps its own packages
        assertArrayEquals(new String[] {"0", B}, pm.getAppInstallationPolicies());

        // Mode 2 is neither WHITE_LIST nor BLACK_LIST, so both setters return false, and the
        // asserts after show both earlier lists unchanged.
        assertFalse(pm.setAppInstallationPolicies(2, new String[] {A}));
        assertFalse(pm.setAppUninstallationPolicies(2, new String[] {A}));
        assertArrayEquals(new String[] {"0", B}, pm.getAppInstallationPolicies());
        assertArrayEquals(new String[] {"1"}, pm.getAppUninstallationPolicies());
    }

    @Test
    public void appInstallationPolicyMap() {
        // An untouched service answers a map holding only policy=2.
        assertEquals(policyMap("policy", "2"), pm.getAppInstallationPolicy());
        HashMap<String, String> policy = policyMap("policy", "1", A, "1", B, "0");
        // A round trip keeps every entry: the policy key and each package with its own value.
        assertTrue(pm.setAppInstallationPolicy(policy));
        assertEquals(policy, pm.getAppInstallationPolicy());
    }

    @Test
    public void appInstallationPolicyRules() {
        // Null, an empty map, a map without the policy key and a policy value of 3 are all
        // refused, and the stored map stays at policy=2.
        assertFalse(pm.setAppInstallationPolicy(null));
        assertFalse(pm.setAppInstallationPolicy(new HashMap<>()));
        assertFalse(pm.setAppInstallationPolicy(policyMap(A, "1")));
        assertFalse(pm.setAppInstallationPolicy(policyMap("policy", "3", A, "1")));
        assertEquals(policyMap("policy", "2"), pm.getAppInstallationPolicy());

        // entries that are not key:value pairs are passed over
        service.zsdksetAppInstallationPolicy("1", "policy:1,broken,a:b:c,");
        // Writing the raw string straight to the service shows how getAppInstallationPolicy parses
        // it. "policy:1" survives, while "broken", "a:b:c" and the empty entry after the last
        // comma are dropped, giving just {policy=1}.
        assertEquals(policyMap("policy", "1"), pm.getAppInstallationPolicy());
        service.zsdksetAppInstallationPolicy("1", "broken");
        // When no entry parses, the getter answers null rather than an empty map.
        assertNull(pm.getAppInstallationPolicy());
    }

    @Test
    public void packages() {
        // Empty and null paths are refused.
        assertFalse(pm.installPackage(""));
        assertFalse(pm.installPackage(null));
        // the service refuses
        service.workZone = true;
        // With workZone set but canInstallOrDeleteApps left false, the install is refused.
        assertFalse(pm.installPackage("/sdcard/a.apk"));
        // the device is not in its secure system
        service.canInstallOrDeleteApps = true;
        service.workZone = false;
        // With canInstallOrDeleteApps set but workZone false, the install is refused again, so
        // neither flag alone is enough; silenceInstallCalls stays 0 through both refusals.
        assertFalse(pm.installPackage("/sdcard/a.apk"));
        assertEquals(0, service.silenceInstallCalls);

        // Unlike installPackage, uninstallPackage succeeds here with workZone false.
        assertTrue(pm.uninstallPackage(A));
        assertTrue(pm.uninstallPackage(B));
        assertEquals(Arrays.asList(A, B), service.deletedPackages);
        // Each uninstall adds one to silenceInstallCalls, so the count reaches 2, and
        // deletedPackages keeps the call order A then B.
        assertEquals(2, service.silenceInstallCalls);
    }

    @Test
    public void appUsage() {
        // The key is spelled "pakageName", and getAppPowerUsage takes the package name from that
        // key.
        ContentValues a = new ContentValues();
        a.put("pakageName", A);
        a.put("powerUsage", "12.5");
        ContentValues b = new ContentValues();
        b.put("pakageName", B);
        b.put("powerUsage", "3.0");
        service.appPowerUsage = Arrays.asList(a, b);
        // zsdkGetAppPowerUsage hands back the service's list as is. getAppPowerUsage turns each
        // ContentValues into a two-element array of package name and power usage, in list order.
        assertEquals(service.appPowerUsage, pm.zsdkGetAppPowerUsage());
        List<String[]> usage = pm.getAppPowerUsage();
        assertArrayEquals(new String[] {A, "12.5"}, usage.get(0));
        assertArrayEquals(new String[] {B, "3.0"}, usage.get(1));

        // Run info comes as comma-joined strings, each split on commas, so B + ",40,2" becomes {B,
        // "40", "2"}.
        service.appRunInfo = Arrays.asList(A + ",120,30", B + ",40,2");
        assertArrayEquals(new String[] {B, "40", "2"}, pm.getAppRunInfo().get(1));
        service.appRuntimeExceptionInfo = Arrays.asList(A + ",NullPointerException,1700000000", B + ",OOM,1");
        assertArrayEquals(new String[] {A, "NullPointerException", "1700000000"},
                pm.getAppRuntimeExceptionInfo().get(0));
        service.softwareInfo = Arrays.asList(A + ",A,1.0,1", B + ",B,2.1,7");
        // Software info comes back as a two-dimensional array with one row per service string,
        // split on commas.
        assertArrayEquals(new String[][] {{A, "A", "1.0", "1"}, {B, "B", "2.1", "7"}}, pm.getSoftwareInfo());

        service.trafficByPackage.put(A, new String[] {"1024", "2048"});
        service.trafficByUid.put(10123, new String[] {"10", "20"});
        // Traffic is looked up by package name or by uid, and a package the service has no entry
        // for gives null.
        assertArrayEquals(new String[] {"1024", "2048"}, pm.getAppTrafficInfo(A));
        assertArrayEquals(new String[] {"10", "20"}, pm.zsdkGetAppTrafficInfo(10123));
        assertNull(pm.getAppTrafficInfo(B));
    }

    @Test
    public void appUsageWithNothingToReport() {
        // With nothing set on the service, every usage getter answers null rather than an empty
        // list.
        assertNull(pm.zsdkGetAppPowerUsage());
        assertNull(pm.getAppPowerUsage());
        assertNull(pm.getAppRunInfo());
        assertNull(pm.getAppRuntimeExceptionInfo());
        assertNull(pm.getSoftwareInfo());
        // An empty software list also gives null, so callers have only null to check for.
        service.softwareInfo = Collections.emptyList();
        assertNull(pm.getSoftwareInfo());
    }

    @Test
    public void appControl() {
        // Adding B a second time returns false, so the keepalive list takes no duplicates; after A
        // is removed, only B is left.
        assertTrue(pm.zsdkAddKeepaliveApp(A));
        assertTrue(pm.zsdkAddKeepaliveApp(B));
        assertFalse(pm.zsdkAddKeepaliveApp(B));
        assertTrue(pm.zsdkRemoveKeepaliveApp(A));
        assertEquals(Collections.singletonList(B), pm.zsdkGetKeepaliveAppList());
        assertTrue(pm.zsdkSetAppKeepaliveStatus(STATUS_ENABLE));
        assertEquals(STATUS_ENABLE, pm.zsdkGetAppKeepaliveStatus());

        // Run policies use the same mode-first layout as the install lists.
        assertTrue(pm.setRunAppPolicies(BLACK_LIST, new String[] {A, B}));
        assertArrayEquals(new String[] {"0", A, B}, pm.getRunAppPolicies());
        // The permission string is kept per package and given back unchanged; a package with none
        // set gives null.
        assertTrue(pm.setAppPermission(A, "android.permission.CAMERA:0"));
        assertEquals("android.permission.CAMERA:0", pm.getAppPermission(A));
        assertNull(pm.getAppPermission(B));
    }

    @Test
    public void aFailingServiceGivesTheDocumentedErrorValues() throws Exception {
        // failingManager builds pm over a proxy whose every method throws RemoteException, so each
        // call here takes pm's error path. Setters give false and array and list getters give
        // null. The two int getters give fixed fallbacks: DISABLE for adb install and
        // STATUS_DISABLE for keepalive.
        PolicyManager failing = failingManager();
        assertFalse(failing.setAdbInstallUninstallPolicies(ENABLE));
        assertEquals(DISABLE, failing.getAdbInstallUninstallPolicies());
        assertFalse(failing.setInstallUninstallPolicies(INSTALL_STATUS_WHITELIST, new String[] {A}));
        assertNull(failing.getInstallUninstallPolicies());
        assertNull(failing.getSilentInstallUninstallPolicies());
        assertFalse(failing.setAppInstallationPolicies(WHITE_LIST, new String[] {A}));
        assertFalse(failing.setAppUninstallationPolicies(WHITE_LIST, new String[] {A}));
        assertNull(failing.getAppInstallationPolicies());
        assertNull(failing.getAppUninstallationPolicies());
        assertFalse(failing.setAppInstallationPolicy(policyMap("policy", "1")));
        assertNull(failing.getAppInstallationPolicy());
        assertFalse(failing.installPackage("/sdcard/a.apk"));
        assertFalse(failing.uninstallPackage(A));
        assertNull(failing.zsdkGetAppPowerUsage());
        assertNull(failing.getAppPowerUsage());
        assertNull(failing.getAppRunInfo());
        assertNull(failing.getAppRuntimeExceptionInfo());
        assertNull(failing.getSoftwareInfo());
        assertNull(failing.getAppTrafficInfo(A));
        assertNull(failing.zsdkGetAppTrafficInfo(10123));
        assertNull(failing.zsdkGetKeepaliveAppList());
        assertFalse(failing.zsdkAddKeepaliveApp(A));
        assertEquals(STATUS_DISABLE, failing.zsdkGetAppKeepaliveStatus());
        assertNull(failing.getRunAppPolicies());
        assertNull(failing.getAppPermission(A));
    }
}
