/*
 * Wakes the screen, disables the keyguard and launches IncomingCallActivity with an optional
 * "call" number, then stops itself.
 */
package us.JaltaNor.SexyCall;

import android.app.KeyguardManager;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;

public class CallWakeService extends Service
{
	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		int call = -1;
		
		PowerManager pm = (PowerManager)this.getSystemService(POWER_SERVICE);		// Set up a wake lock
		PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "vr");
		// The 60000 ms timeout makes the wake lock release itself after one minute.
		wl.acquire(60000);
		
		KeyguardManager kgm = (KeyguardManager)this.getSystemService(KEYGUARD_SERVICE);		// Set up a keyguard lock
		KeyguardManager.KeyguardLock kgsmLock = kgm.newKeyguardLock("vdeded");
		kgsmLock.disableKeyguard();
	
		Intent call_activity = new Intent(getBaseContext(), IncomingCallActivity.class);	// Start the activity
		
		Bundle extras = intent.getExtras();
		if (extras != null) {
			// The value stays -1 if the key is absent, and it is forwarded only when the intent
			// has extras.
			call = extras.getInt("call", call);
		    call_activity.putExtra("call", call);
		}
		
		// A service has no activity task, so NEW_TASK is required to start an activity from here.
		call_activity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		getBaseContext().startActivity(call_activity);
	
		stopSelf();
	
		// The system will not recreate this service if it is killed.
		return START_NOT_STICKY;
	}
	
	@Override
	public IBinder onBind(Intent intent)
	{
		// Binding is not supported; the service only handles start requests.
		return null;
	}
}
