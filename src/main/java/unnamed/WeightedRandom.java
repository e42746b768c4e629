/*
 * Picks items with probability proportional to their itemWeight, from a collection or an array.
 * Overloads without a total first sum the weights with getTotalWeight, then draw a number below
 * that total and walk the items subtracting weights until the remainder goes negative.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Random;

public class WeightedRandom
{
    public static int getTotalWeight(Collection collection)
    {
        int total = 0;
        WeightedRandomItem item;

        // The weight is added in the loop's update clause, after the body fetches and casts the
        // next element; an empty collection sums to 0.
        for (Iterator iterator = collection.iterator(); iterator.hasNext(); total += item.itemWeight)
        {
            item = (WeightedRandomItem)iterator.next();
        }

        return total;
    }

    public static WeightedRandomItem getRandomItem(Random random, Collection collection, int totalWeight)
    {
        // A zero or negative total, such as from an empty collection, is rejected because
        // Random.nextInt needs a positive bound.
        if (totalWeight <= 0)
        {
            throw new IllegalArgumentException();
        }
        else
        {
            int remaining = random.nextInt(totalWeight);
            Iterator iterator = collection.iterator();
            WeightedRandomItem item;

            do
            {
                if (!iterator.hasNext())
                {
                    // Reached only when the items' weights do not use up the draw, which happens
                    // when the given total exceeds their real sum.
                    return null;
                }

                item = (WeightedRandomItem)iterator.next();
                // With weights 3, 1, 6 (total 10) and a draw of 3: 3 - 3 = 0 keeps going, 0 - 1 =
                // -1 stops, so the second item wins; draws 0 to 2 pick the first, 4 to 9 the
                // third.
                remaining -= item.itemWeight;
            }
            while (remaining >= 0);

            return item;
        }
    }

    public static WeightedRandomItem getRandomItem(Random random, Collection collection)
    {
        return getRandomItem(random, collection, getTotalWeight(collection));
    }

    /**
     * The same as getTotalWeight, but only takes an array.
     */
    public static int getTotalWeight(WeightedRandomItem[] items)
    {
        int total = 0;
        WeightedRandomItem[] array = items;
        int length = items.length;

        for (int index = 0; index < length; ++index)
        {
            WeightedRandomItem item = array[index];
            total += item.itemWeight;
        }

        return total;
    }

    /**
     * getRandomItem on an array of WeightedRandomItems.
     */
    public static WeightedRandomItem getRandomItem(Random random, WeightedRandomItem[] items, int totalWeight)
    {
        if (totalWeight <= 0)
        {
            throw new IllegalArgumentException();
        }
        else
        {
            int remaining = random.nextInt(totalWeight);
            WeightedRandomItem[] array = items;
            int length = items.length;

            for (int index = 0; index < length; ++index)
            {
                WeightedRandomItem item = array[index];
                remaining -= item.itemWeight;

                if (remaining < 0)
                {
                    return item;
                }
            }

            // Same null result as the collection version when the passed total is larger than the
            // array's summed weights.
            return null;
        }
    }

    /**
     * getRandomItem on an array of WeightedRandomItems.
     */
    public static WeightedRandomItem getRandomItem(Random random, WeightedRandomItem[] items)
    {
        return getRandomItem(random, items, getTotalWeight(items));
    }
}
