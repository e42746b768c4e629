package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class MapGenMineshaft extends MapGenStructure {

   public double chance = 0.01D;


   public MapGenMineshaft() {}

   public MapGenMineshaft(Map params) {
      Iterator iterator = params.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         // Only the "chance" key is read, and other keys are ignored. The current value is passed
         // along as the fallback for parsing.
         if(((String)entry.getKey()).equals("chance")) {
            this.chance = MathHelper.parseDoubleWithDefault((String)entry.getValue(), this.chance);
         }
      }

   }

   @Override
   public boolean canSpawnStructureAtCoords(int x, int z) {
      // Never passes at (0,0). For example, when the larger of |x| and |z| is 40, the second test
      // passes half the time, and from 80 onward it always passes.
      return rand.nextDouble() < this.chance && rand.nextInt(80) < Math.max(Math.abs(x), Math.abs(z));
   }

   @Override
   public StructureStart getStructureStart(int cx, int cz) {
      return new StartStructure(this.worldObj, this.rand, cx, cz);
   }
}
