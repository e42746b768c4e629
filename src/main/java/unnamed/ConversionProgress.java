/*
 * Shows conversion progress on the server's loading screen as "Converting... N%", at most once per
 * second; the other two messages are ignored.
 */
package unnamed;

public class ConversionProgress implements IProgressUpdate {

   final MinecraftServer owner;
   public long lastUpdate;

   public ConversionProgress(MinecraftServer task) {
       owner = task;
       lastUpdate = MinecraftServer.getCurrentTimeMillis();
   }

   @Override
   public void setMessage(String msg) { }

   @Override
   public void updateProgress(int percent) {
       // lastUpdate starts at construction, so the first message appears no sooner than one second
       // after it.
       if(MinecraftServer.getCurrentTimeMillis() - lastUpdate >= 1000) {
           lastUpdate = MinecraftServer.getCurrentTimeMillis();
           owner.getLoadingScreen().setMessage("Converting... " + percent + "%");
       }
   }

   @Override
   public void setSubMessage(String msg) { }
}
