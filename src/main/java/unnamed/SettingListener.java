/*
 * Callback that receives a setting's id and its new value when that setting changes.
 */
package unnamed;

public interface SettingListener
{
	
	public void onSettingChanged(int id, Setting value);
	
}
