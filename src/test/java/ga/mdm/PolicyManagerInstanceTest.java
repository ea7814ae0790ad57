/*
 * Checks how PolicyManager.getInstance finds the service and shares one manager. One instance is
 * kept and handed out with or without a context, and no registered service gives null. When the
 * certificate-verify property is on, the calling uid decides. register clears the cached instance,
 * so calls after it act as in a new app process.
 */
package ga.mdm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Process;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSystemProperties;

public class PolicyManagerInstanceTest extends PolicyManagerTestBase {

    @Test
    public void getInstanceGivesAManagerThatReachesTheDevice() throws Exception {
        assertNotNull(pm);
        // The context-free form returns the very object the context form made.
        assertSame(pm, PolicyManager.getInstance());
        pm.setSpeakerPolicies(PolicyManager.DISABLE);
        assertEquals(PolicyManager.DISABLE, PolicyManager.getInstance().getSpeakerPolicies());

        // without a context
        register(service);
        // After register, the cached manager is gone and a new one is built; both reach the same
        // service, so a value set through one reads back through the other.
        PolicyManager manager = PolicyManager.getInstance();
        manager.setSpeakerPolicies(PolicyManager.ENABLE);
        assertEquals(PolicyManager.ENABLE, pm.getSpeakerPolicies());
    }

    @Test
    public void noServiceGivesNoManager() throws Exception {
        ShadowServiceManager.setServiceAvailability("PolicyManagerService", false);
        assertNull(managerOf(service));
    }

    @Test
    public void certificateCheck() throws Exception {
        ShadowSystemProperties.override("persist.vendor.mdm.certificate.verify", "true");
        Application app = RuntimeEnvironment.getApplication();

        // With verification on, the system uid passes and gets the existing manager, while uid
        // 10123 with its package makes both forms throw SecurityException.
        ShadowBinder.setCallingUid(Process.SYSTEM_UID);
        assertSame(pm, PolicyManager.getInstance(app));

        ShadowBinder.setCallingUid(10123);
        shadowOf(app.getPackageManager()).setPackagesForUid(10123, "com.example.app");
        assertThrows(SecurityException.class, () -> PolicyManager.getInstance(app));
        assertThrows(SecurityException.class, () -> PolicyManager.getInstance());

        // no packages: the service's signature check decides, and it refuses
        ShadowBinder.setCallingUid(10124);
        assertNull(PolicyManager.getInstance(app));
        assertNull(PolicyManager.getInstance());

        // without a context on a new app process: the service's check decides
        register(service);
        // After the cache is cleared, the context-free form answers null for uid 10124 and
        // succeeds for the system uid.
        assertNull(PolicyManager.getInstance());
        ShadowBinder.setCallingUid(Process.SYSTEM_UID);
        assertNotNull(PolicyManager.getInstance());
    }
}
