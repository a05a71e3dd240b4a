/*
 * Starts CallWakeService with call 3 through Robolectric, then checks that it holds a wake lock,
 * disables the keyguard, stops itself, and launches an activity for that call.
 */
package us.JaltaNor.SexyCall;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.app.KeyguardManager;
import android.content.Intent;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class CallWakeServiceTest
{
	@Test
	public void wakesAndOpensTheCall()
	{
		CallWakeService service = Robolectric.buildService(CallWakeService.class, new Intent().putExtra("call", 3)).create().startCommand(0, 1).get();
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertFalse(shadowOf(service.getSystemService(KeyguardManager.class).newKeyguardLock("")).isEnabled());
		assertTrue(shadowOf(service).isStoppedBySelf());
		Intent started = shadowOf(service).getNextStartedActivity();
		// Whole-value equality means NEW_TASK, needed when a service starts an activity, is the
		// only flag set.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
		assertEquals(3, started.getIntExtra("call", 0));
		// Sleeps just past sixty seconds; the wake lock must have been released by then.
		android.os.SystemClock.sleep(60001);
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
	}
}
