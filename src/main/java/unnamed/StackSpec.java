/*
 * Mutable holder for an item count, id, meta and an extra int. toString prints "countxid:meta",
 * dropping the count when it is at most 1 and the meta when it is at most 0; count 3, id 5, meta 2
 * gives "3x5:2".
 */
package unnamed;

/**
 *
 * This class is used to define stack data.
 *
 */
public class StackSpec
{
    /**
     * Both constructors overwrite this initial 1.
     */
    public int count = 1;
    public int id;
    public int meta;
    /**
     * Defaults to 0, is set only through setExtra, and is left out of toString.
     */
    public int extra;
    
    public StackSpec(int count, int id)
    {
        this.count = count;
        this.id = id;
    }
    
    public StackSpec(int count, int id, int meta)
    {
        this(count, id);
        this.meta = meta;
    }
    
    public int getCount()
    {
        return count;
    }
    
    public int getId()
    {
        return id;
    }
    
    public int getMeta()
    {
        return meta;
    }
    
    public int getExtra()
    {
        return extra;
    }
    
    public void setExtra(int extra)
    {
        this.extra = extra;
    }

    @Override
    public String toString()
    {
        String s = Integer.toString(id);
        if (count > 1)
        {
            s = count + "x" + s;
        }
        if (meta > 0)
        {
            s += ":" + meta;
        }
        return s;
    }
}
