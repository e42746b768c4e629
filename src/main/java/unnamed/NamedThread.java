/*
 * Runs the given server's run method on a thread carrying the given name.
 */
package unnamed;

public class NamedThread extends Thread{
	final MinecraftServer task;
	
	public NamedThread(MinecraftServer task, String name){
		super(name);
		this.task = task;
	}
	
	@Override
	public void run(){
		task.run();
	}
}
