/*
 * Untyped holder for two objects, readable through public fields or getters.
 */
package unnamed;

public class Pair{
    public Object first;
    public Object second;
    
    public Pair(Object first, Object second){
        this.first = first;
        this.second = second;
    }
    
    public Object getFirst(){
        return first;
    }
    
    public Object getSecond(){
        return second;
    }
}
