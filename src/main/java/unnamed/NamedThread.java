package unnamed;

public class NamedThread extends Thread{
	final TRP_477479677248507567747455151 task;
	
	public NamedThread(TRP_477479677248507567747455151 task, String name){
		// The name goes to Thread so the running task is labelled with it.
		super(name);
		this.task = task;
	}
	
	@Override
	public void run(){
		task.run();
	}
}
