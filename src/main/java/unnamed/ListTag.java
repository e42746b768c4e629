package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Ordered list of child tags that share one element type byte, so that byte is stored once for the
 * whole list rather than per element.
 */
public class ListTag extends NBTBase {
    
    public ListTag() {
        super("");
    }

    public ListTag(String name) {
        super(name);
    }

    public List tags = new ArrayList();
    /**
     * Element tag id; set by add from the newest tag, by load from the stream, and by write from
     * the first element.
     */
    public byte type;

    @Override
    void write(DataOutput output) throws IOException {
        if (!tags.isEmpty()) {
            type = ((NBTBase)tags.get(0)).getId();
        } else {
            // An empty list still writes a type byte, using 1 with a count of 0.
            type = 1;
        }
        
        // Layout is the type byte, an int element count, then each element's body in list order.
        output.writeByte(type);
        output.writeInt(tags.size());
        
        for (int i = 0; i < tags.size(); i++) {
            ((NBTBase)tags.get(i)).write(output);
        }
    }

    @Override
    void load(DataInput input, int depth) throws IOException {
        // Each nested list passes depth plus one, so nesting deeper than 512 levels throws before
        // reading further.
        if (depth > 512)
        {
            throw new RuntimeException("Tried to read NBT tag with too high complexity, depth > 512");
        }
        
        type = input.readByte();
        int size = input.readInt();
        
        // A type of 0 is accepted only for an empty list, since no element could be created from
        // it.
        if (type == 0 && size > 0)
        {
            throw new RuntimeException("Missing type on ListTag");
        }
        
        // Replaces any previous contents rather than appending to them.
        tags = new ArrayList();
        
        for (int index = 0; index < size; index++)
        {
            NBTBase tag = NBTBase.createTagOfType(type, null);
            tag.load(input, depth+1);
            tags.add(tag);
        }
    }

    @Override
    public byte getId() {
        return 9;
    }

    @Override
    public String toString(){
        return "" + tags.size() + " entries of type " + NBTBase.getTagTypeName(type);
    }

    public void add(NBTBase tag) {
        type = tag.getId();
        tags.add(tag);
    }
    
    public NBTBase remove(int index) {
        return (NBTBase) tags.remove(index);
    }

    public NBTBase get(int index) {
        return (NBTBase) tags.get(index);
    }

    public int size() {
        return tags.size();
    }
    
    @Override
    public NBTBase copy() {
        // Deep copy: every element is copied through its own copy, so changes to the copy do not
        // reach the original's children.
        ListTag tag = new ListTag(getName());
        tag.type = type;
        for (Iterator<NBTBase> it = tags.iterator(); it.hasNext();) {
            NBTBase i = it.next();
            NBTBase copy = i.copy();
            tag.tags.add(copy);
        }
        return tag;
   }
   
   @Override
   public boolean equals(Object o) {
       if ((super.equals(o)))
       {
           ListTag tag = (ListTag) o;
           
           if (type == tag.type)
           {
               return tags.equals(tag.tags);
           }
       }
       
       return false;
   }

   public int hashCode()
   {
       // Leaves out type; lists that are equal always share a type, so this stays consistent with
       // equals.
       return (super.hashCode() ^ tags.hashCode());
   }

}
