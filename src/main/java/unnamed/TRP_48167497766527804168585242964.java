package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class TRP_48167497766527804168585242964 extends TRP_42474263547503435958853644868 {

   public double Field_7970370637737648666436152053 = 0.01D;


   public TRP_48167497766527804168585242964() {}

   public TRP_48167497766527804168585242964(Map params) {
      Iterator iterator = params.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         // Only the "chance" key is read, and other keys are ignored. The current value is passed
         // along as the fallback for parsing.
         if(((String)entry.getKey()).equals("chance")) {
            this.Field_7970370637737648666436152053 = TRP_42258567979647672626856925955.Func_54869154536576949546643735466((String)entry.getValue(), this.Field_7970370637737648666436152053);
         }
      }

   }

   @Override
   public boolean Func_8607670557358560589434157752(int x, int z) {
      // Never passes at (0,0). For example, when the larger of |x| and |z| is 40, the second test
      // passes half the time, and from 80 onward it always passes.
      return Field_4558795772677241447963956617441.nextDouble() < this.Field_7970370637737648666436152053 && Field_4558795772677241447963956617441.nextInt(80) < Math.max(Math.abs(x), Math.abs(z));
   }

   @Override
   public TRP_7056464576374774342585747447667 Func_56564886936964797547750647051(int cx, int cz) {
      return new TRP_797696765572426169536171684775(this.Field_696861513577644843495968694152, this.Field_4558795772677241447963956617441, cx, cz);
   }
}
