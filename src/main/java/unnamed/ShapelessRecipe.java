package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The ingredients match in any grid position, and every ingredient must be used exactly once.
 */
public class ShapelessRecipe implements TRP_267776658416484241514179645872{
	public final TRP_07636359444849624851586666064 output;
	public final List ingredients;

	public ShapelessRecipe(TRP_07636359444849624851586666064 output, List ingredients){
		this.output = output;
		this.ingredients = ingredients;
	}

	@Override
	public TRP_07636359444849624851586666064 Func_686279705441644343755558316954(){
		return output;
	}

	@Override
	public boolean Func_71515650485460751723504826267(TRP_705357636285927736857270845 inventory, TRP_478575556764439455560544763 world){
		// Works on a copy so each ingredient is consumed at most once per check without changing
		// the recipe's own list.
		ArrayList remainingIngredients = new ArrayList<>(ingredients);

		for(int y = 0; y < 3; y++){
			for(int x = 0; x < 3; x++){
				TRP_07636359444849624851586666064 gridStack = inventory.Func_70770635475705871778781675464(x, y);
				if(gridStack == null) 
					continue;

				boolean wasMatched = false;
				for(Object ingredientObj: remainingIngredients){
					TRP_07636359444849624851586666064 ingredient = (TRP_07636359444849624851586666064)ingredientObj;
					// An ingredient value of 32767 accepts any grid value; otherwise both must be
					// equal.
					if(gridStack.Field_579787171437848260587141556566 == ingredient.Field_579787171437848260587141556566 && (ingredient.Func_63525372736475857247645377454() == 32767 || gridStack.Func_63525372736475857247645377454() == ingredient.Func_63525372736475857247645377454())){
						wasMatched = true;
						remainingIngredients.remove(ingredient);
						// Stop after the first match: only one ingredient is consumed per occupied
						// slot, and the list was just changed.
						break;
					}
				}

				// Any occupied slot that no ingredient matches fails the recipe.
				if(!wasMatched) 
					return false;
			}
		}

		// Leftover ingredients mean too few items were placed.
		return remainingIngredients.isEmpty();
	}

	@Override
	public TRP_07636359444849624851586666064 Func_6956506218735516717668625651(TRP_705357636285927736857270845 inventory){
		return this.output.Func_5746264644860457378695282589();
	}

	@Override
	public int Func_75079666176055567453495416073(){
		return ingredients.size();
	}
}
