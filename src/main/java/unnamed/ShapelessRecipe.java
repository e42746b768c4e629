/*
 * A shapeless recipe that matches when the crafting grid's non-empty stacks and the ingredient
 * list pair off one to one, in any position. Each grid stack uses up the first ingredient still
 * left that shares its item ID and fits its damage.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ShapelessRecipe implements BowUser{
	public final ItemStack output;
	public final List ingredients;

	public ShapelessRecipe(ItemStack output, List ingredients){
		this.output = output;
		this.ingredients = ingredients;
	}

	@Override
	public ItemStack getBow(){
		return output;
	}

	@Override
	public boolean canAttack(InventoryCrafting inventory, World world){
		// Works on a copy so that matches are removed without changing the recipe's own list.
		ArrayList remainingIngredients = new ArrayList<>(ingredients);

		for(int y = 0; y < 3; y++){
			for(int x = 0; x < 3; x++){
				ItemStack gridStack = inventory.getStackInRowAndColumn(x, y);
				if(gridStack == null) 
					continue;

				boolean wasMatched = false;
				for(Object ingredientObj: remainingIngredients){
					ItemStack ingredient = (ItemStack)ingredientObj;
					// An ingredient damage of 32767 accepts any grid damage; otherwise the two
					// damages must be equal.
					if(gridStack.itemID == ingredient.itemID && (ingredient.getItemDamage() == 32767 || gridStack.getItemDamage() == ingredient.getItemDamage())){
						wasMatched = true;
						// Removing during the loop is fine only because the loop breaks straight
						// after.
						remainingIngredients.remove(ingredient);
						break;
					}
				}

				// A grid stack with no ingredient left to match fails the whole recipe.
				if(!wasMatched) 
					return false;
			}
		}

		// Leftover ingredients fail too, so a grid holding fewer items than the list never
		// matches.
		return remainingIngredients.isEmpty();
	}

	@Override
	public ItemStack findAmmo(InventoryCrafting inventory){
		return this.output.copy();
	}

	@Override
	public int getAttackInterval(){
		return ingredients.size();
	}
}
