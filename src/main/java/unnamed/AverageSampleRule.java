/*
 * Scores a list of entities by the average of each entity's width plus height, rounded to an int;
 * the rule reports itself as read-only.
 */
package unnamed;

import java.util.List;

public class AverageSampleRule extends ScoreCriteria {

    public AverageSampleRule(String name) {
        super(name);
    }

    @Override
    public int computeScore(List list) {
        float total = 0.0f;
        for(Object entityObj : list) {
            Entity currentEntity = (Entity) entityObj;
            total += currentEntity.width + currentEntity.height;
        }
        // An empty list skips the division, so it scores 0 instead of dividing by zero.
        if(list.size() > 0) {
            total /= (float) list.size();
        }
        return MathHelper.roundToInt(total);
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }
}
