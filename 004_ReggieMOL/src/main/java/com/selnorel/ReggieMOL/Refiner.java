/*
 * Turns an undamaged, unenchanted tool, sword or armour piece held by a player into a fixed amount
 * of its raw material, plus sticks for tools, through the refine command; a second command,
 * refiner, only prints an info line. onEnable and onDisable only write to the server log, using
 * the name and version from the plugin description. All the work happens in onCommand, which
 * checks in turn that the sender is a player, the permission, the held item's damage and
 * enchantments, and that at least two inventory slots are empty. It then picks a branch by the
 * held material, and each branch plays an anvil sound, adds the return items, removes the held
 * item and confirms in chat. No state is kept between calls; every check reads the live inventory.
 */
package com.selnorel.ReggieMOL;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit creates the instance of this class and routes to onCommand only the commands declared in
 * the plugin description, so both refine and refiner must be listed there for either label to
 * arrive.
 */
public class Refiner extends JavaPlugin
{
	/**
	 * Writes go to the logger named "Minecraft", which is the server's main log, so the start and
	 * stop lines appear among the server's own output rather than under a plugin-specific logger
	 * name.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");

	public static Refiner plugin;	
	@Override
	public void onDisable() 
	{
		// getDescription reads the plugin's descriptor, so the name logged here is whatever the
		// descriptor declares, not a value fixed in this class.
		PluginDescriptionFile pdfFile=this.getDescription();
		this.logger.info(pdfFile.getName() + " Has Been Disabled :( message the developer on skype of there is any problems! @live:plugin-dev");    
	}
	@Override
	public void onEnable()
	{
		// Same descriptor lookup as in onDisable; here the version is appended too, so the log
		// shows name and version on each start.
		PluginDescriptionFile pdfFile=this.getDescription();
		this.logger.info( pdfFile.getName() + " v" + pdfFile.getVersion() + 
				ChatColor.RED + " Has Been Enabled! Plugin by SampleAuthor :) [ip: mc.server.example]" );
	}
	/**
	 * Handles both "refiner" (an info line) and "refine" (the exchange). The result is false only
	 * for a sender that is not a player and for a player without the permission.
	 */
	@Override
	public boolean onCommand (CommandSender sender, Command cmd, String commandLabel, String[] args) 
	{
		// Only players have an inventory to refine from, so any other sender, such as the console,
		// gets the usage text.
		if(!(sender instanceof Player))
		{
			return false;
		}
		// The instanceof test above guarantees the cast succeeds; from here on every message and
		// inventory change targets this one player.
		Player player  = (Player) sender;
		// commandLabel is the alias the player typed, and the test ignores case, so "/REFINER"
		// matches as well. The two labels are tested with separate ifs, and a label that matches
		// neither skips both and reaches the final return true with no message at all.
		if (commandLabel.equalsIgnoreCase("refiner")) 
		{
			// The info line needs no permission, so any player can run it; it changes nothing and
			// falls through to return true.
			player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
					+ ChatColor.DARK_RED + " Plugin by SampleAuthor for play.server.example");
		}
		if (commandLabel.equalsIgnoreCase("refine")) 
		{
			// Returning false after this message makes Bukkit also print the command's usage text,
			// so a player without the permission sees two lines. This check comes before any
			// inventory is read, so nothing is touched on refusal.
			if (!player.hasPermission("Refiner.use")) {
			player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]"
					+ ChatColor.DARK_RED + " You need the permission refiner.use!");
			return false;
		}
			// Both limits are required: durability 0 means no damage taken, and an empty
			// enchantment map means no enchantments. A damaged or enchanted item skips the whole
			// chain and gets the error below.
			if(player.getItemInHand().getDurability () <= 0 && player.getItemInHand().getEnchantments().size() <= 0) {
				// A tool's sticks and material go in before the tool comes out, and each may need
				// an empty slot of its own; without two, what does not fit would be lost.
				int empty = 0;
				// getContents yields one entry per slot, with null for an empty slot, so counting
				// nulls counts free slots. Example: an inventory with every slot filled but one
				// gives empty = 1, and the command stops at the test below without changing
				// anything.
				for (ItemStack item : player.getInventory().getContents()) {
					if (item == null) empty++;
				}
				// This check runs before the held type is looked at, so a held item that has no
				// branch still needs two free slots before its own error can appear. Returning
				// true keeps Bukkit from adding the usage text to this error.
				if (empty < 2) {
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ " ERROR: You need two empty slots in your inventory to refine! :(");
					return true;
				}
				// The types are tested one by one in this chain and the first match wins; a type
				// with no branch reaches the final else. getItemInHand is read afresh in each
				// test, but nothing has changed the inventory yet, so each test sees the same
				// stack the damage check saw.
				if( player.getInventory().getItemInHand().getType().equals(Material.DIAMOND_SWORD)) {
					// Volume 2 and pitch 1. The sound is played through the Player rather than the
					// World, so only this player hears it, at their own position.
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					// Each reward is a new stack of one item, and the same object is handed to
					// addItem for each copy, so repeating a call adds one more item.
					ItemStack stick = new ItemStack(Material.STICK);
					ItemStack diamond = new ItemStack(Material.DIAMOND);
					// The held stack is captured before any rewards go in, so the removal at the
					// end of the branch targets the sword even if the hand slot's neighbours
					// change as rewards are added.
					ItemStack diamonds = player.getItemInHand();
					PlayerInventory pi = player.getInventory();
					// Diamond sword: 1 stick and 2 diamonds, three single-item calls. addItem
					// first tops up any matching stack, so a player who already holds diamonds and
					// sticks may need no new slot at all.
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{diamond});
					pi.addItem(new ItemStack[]{diamond});
					// Rewards go in before the tool is taken out, so the tool's own slot is not
					// yet free for them. The removal asks for the held item, name and lore
					// included, not for the specific slot in hand.
					pi.removeItem(new ItemStack[]{diamonds});    				
					// The message names the item by its material constant, so the player sees the
					// same spelling as the Material name.
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " DIAMOND_SWORD");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.IRON_SWORD)) 
				{
					// Iron sword: the same pattern as the diamond sword, giving 1 stick and 2 iron
					// ingots.
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					ItemStack stick = new ItemStack(Material.STICK);
					ItemStack iron = new ItemStack(Material.IRON_INGOT);
					ItemStack irons = player.getItemInHand();
					PlayerInventory pi = player.getInventory();
					// Three single-item calls again, one stick then two ingots, before the sword
					// is removed.
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{iron});
					pi.addItem(new ItemStack[]{iron});
					pi.removeItem(new ItemStack[]{irons});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " IRON_SWORD");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.STONE_SWORD)) 
				{
					// Stone sword: 1 stick and 2 of the STONE material, added one item per call.
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					ItemStack stick = new ItemStack(Material.STICK);
					ItemStack stone = new ItemStack(Material.STONE);
					ItemStack stones = player.getItemInHand();
					PlayerInventory pi = player.getInventory();
					// Each call adds exactly one item, so the total here is 3 items: 1 stick and 2
					// stone.
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{stone});
					pi.addItem(new ItemStack[]{stone});
					pi.removeItem(new ItemStack[]{stones});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " STONE_SWORD");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.WOOD_SWORD)) 
				{
					// Wood sword: 1 stick and 2 of the WOOD material.
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					ItemStack stick = new ItemStack(Material.STICK);
					ItemStack wood = new ItemStack(Material.WOOD);
					ItemStack woods = player.getItemInHand();
					PlayerInventory pi = player.getInventory();
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{wood});
					pi.addItem(new ItemStack[]{wood});
					pi.removeItem(new ItemStack[]{woods});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " WOOD_SWORD");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.GOLD_SWORD))
				{
					// Gold sword: 1 stick and 2 gold ingots, matching the counts of every other
					// sword branch.
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					ItemStack stick = new ItemStack(Material.STICK);
					ItemStack gold = new ItemStack(Material.GOLD_INGOT);
					ItemStack golds = player.getItemInHand();
					PlayerInventory pi = player.getInventory();
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{gold});
					pi.addItem(new ItemStack[]{gold});
					pi.removeItem(new ItemStack[]{golds});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " GOLD_SWORD");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.DIAMOND_PICKAXE))
				{
					// Diamond pickaxe: 1 stick and 3 diamonds, four single-item calls in all.
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					ItemStack stick = new ItemStack(Material.STICK);
					ItemStack diamond = new ItemStack(Material.DIAMOND);
					ItemStack diamonds = player.getItemInHand();
					PlayerInventory pi = player.getInventory();
					// Only one stick is added here, then three diamonds, so this branch returns 4
					// items before the pickaxe is removed.
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{diamond});
					pi.addItem(new ItemStack[]{diamond});
					pi.addItem(new ItemStack[]{diamond});
					pi.removeItem(new ItemStack[]{diamonds});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " DIAMOND_PICKAXE");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.GOLD_PICKAXE)) 
				{
					// Gold pickaxe: 1 stick and 2 gold ingots, one ingot fewer than the diamond
					// pickaxe branch gives.
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					ItemStack stick = new ItemStack(Material.STICK);
					ItemStack gold = new ItemStack(Material.GOLD_INGOT);
					ItemStack golds = player.getItemInHand();
					PlayerInventory pi = player.getInventory();
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{gold});
					pi.addItem(new ItemStack[]{gold});
					pi.removeItem(new ItemStack[]{golds});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " GOLD_PICKAXE");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.IRON_PICKAXE))
				{
					// Iron pickaxe: 1 stick and 2 iron ingots, the same counts as the gold
					// pickaxe.
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					ItemStack stick = new ItemStack(Material.STICK);
					ItemStack iron = new ItemStack(Material.IRON_INGOT);
					ItemStack irons = player.getItemInHand();
					PlayerInventory pi = player.getInventory();
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{iron});
					pi.addItem(new ItemStack[]{iron});
					pi.removeItem(new ItemStack[]{irons});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " IRON_PICKAXE");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.STONE_PICKAXE)) 
				{
					// Stone pickaxe: 2 sticks and 3 stone, five items in all.
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					ItemStack stick = new ItemStack(Material.STICK);
					ItemStack stone = new ItemStack(Material.STONE);
					ItemStack stones = player.getItemInHand();
					PlayerInventory pi = player.getInventory();
					// Two stick calls then three stone calls; with an existing partial stack of
					// sticks the sticks may merge into it instead of taking a slot.
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{stone});
					pi.addItem(new ItemStack[]{stone});
					pi.addItem(new ItemStack[]{stone});
					pi.removeItem(new ItemStack[]{stones});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " STONE_PICKAXE");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.WOOD_PICKAXE)) 
				{
					// Wood pickaxe: the same 2 sticks and 3 items of material as the stone
					// pickaxe, here WOOD.
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					ItemStack stick = new ItemStack(Material.STICK);
					ItemStack wood = new ItemStack(Material.WOOD);
					ItemStack woods = player.getItemInHand();
					PlayerInventory pi = player.getInventory();
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{wood});
					pi.addItem(new ItemStack[]{wood});
					pi.addItem(new ItemStack[]{wood});
					pi.removeItem(new ItemStack[]{woods});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " WOOD_PICKAXE");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.WOOD_HOE)) 
				{
					// Hoes each give 2 sticks and 2 of their material, four items; this is the
					// wood hoe.
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					ItemStack stick = new ItemStack(Material.STICK);
					ItemStack wood = new ItemStack(Material.WOOD);
					ItemStack woods = player.getItemInHand();
					PlayerInventory pi = player.getInventory();
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{wood});
					pi.addItem(new ItemStack[]{wood});
					pi.removeItem(new ItemStack[]{woods});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " WOOD_HOE");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.STONE_HOE)) 
				{
					// Stone hoe: 2 sticks and 2 stone.
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					ItemStack stick = new ItemStack(Material.STICK);
					ItemStack stone = new ItemStack(Material.STONE);
					ItemStack stones = player.getItemInHand();
					PlayerInventory pi = player.getInventory();
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{stone});
					pi.addItem(new ItemStack[]{stone});
					pi.removeItem(new ItemStack[]{stones});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " STONE_HOE");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.GOLD_HOE)) 
				{
					// Gold hoe: 2 sticks and 2 gold ingots.
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					ItemStack stick = new ItemStack(Material.STICK);
					ItemStack gold = new ItemStack(Material.GOLD_INGOT);
					ItemStack golds = player.getItemInHand();
					PlayerInventory pi = player.getInventory();
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{gold});
					pi.addItem(new ItemStack[]{gold});
					pi.removeItem(new ItemStack[]{golds});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " GOLD_HOE");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.DIAMOND_HOE)) 
				{
					// Diamond hoe: 2 sticks and 2 diamonds, the same four-item yield as the other
					// hoes.
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					ItemStack stick = new ItemStack(Material.STICK);
					ItemStack diamond = new ItemStack(Material.DIAMOND);
					ItemStack diamonds = player.getItemInHand();
					PlayerInventory pi = player.getInventory();
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{diamond});
					pi.addItem(new ItemStack[]{diamond});
					pi.removeItem(new ItemStack[]{diamonds});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " DIAMOND_HOE");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.IRON_HOE)) 
				{
					// Iron hoe: 2 sticks and 2 iron ingots.
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					ItemStack stick = new ItemStack(Material.STICK);
					ItemStack iron = new ItemStack(Material.IRON_INGOT);
					ItemStack irons = player.getItemInHand();
					PlayerInventory pi = player.getInventory();
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{iron});
					pi.addItem(new ItemStack[]{iron});
					pi.removeItem(new ItemStack[]{irons});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " IRON_HOE");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.DIAMOND_AXE)) 
				{
					// Axes give 2 sticks and 3 of their material, five items; this is the diamond
					// axe.
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					ItemStack stick = new ItemStack(Material.STICK);
					ItemStack diamond = new ItemStack(Material.DIAMOND);
					ItemStack diamonds = player.getItemInHand();
					PlayerInventory pi = player.getInventory();
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{diamond});
					pi.addItem(new ItemStack[]{diamond});
					pi.addItem(new ItemStack[]{diamond});
					pi.removeItem(new ItemStack[]{diamonds});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " DIAMOND_AXE");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.GOLD_AXE))
				{
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					ItemStack stick = new ItemStack(Material.STICK);
					// The local named diamond holds GOLD_INGOT here, so the gold axe gives 2
					// sticks and 3 gold ingots.
					ItemStack diamond = new ItemStack(Material.GOLD_INGOT);
					ItemStack diamonds = player.getItemInHand();
					PlayerInventory pi = player.getInventory();
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{diamond});
					pi.addItem(new ItemStack[]{diamond});
					pi.addItem(new ItemStack[]{diamond});
					pi.removeItem(new ItemStack[]{diamonds});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " GOLD_AXE");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.STONE_AXE))
				{
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					ItemStack stick = new ItemStack(Material.STICK);
					// In this branch the local named diamond holds STONE, so the stone axe gives 2
					// sticks and 3 stone.
					ItemStack diamond = new ItemStack(Material.STONE);
					ItemStack diamonds = player.getItemInHand();
					PlayerInventory pi = player.getInventory();
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{diamond});
					pi.addItem(new ItemStack[]{diamond});
					pi.addItem(new ItemStack[]{diamond});
					pi.removeItem(new ItemStack[]{diamonds});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " STONE_AXE");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.WOOD_AXE)) 
				{
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					ItemStack stick = new ItemStack(Material.STICK);
					// The local named diamond holds WOOD here, so the wood axe gives 2 sticks and
					// 3 of the WOOD material.
					ItemStack diamond = new ItemStack(Material.WOOD);
					ItemStack diamonds = player.getItemInHand();
					PlayerInventory pi = player.getInventory();
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{diamond});
					pi.addItem(new ItemStack[]{diamond});
					pi.addItem(new ItemStack[]{diamond});
					pi.removeItem(new ItemStack[]{diamonds});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " WOOD_AXE");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.WOOD_SPADE)) 
				{
					// Every spade gives back 2 sticks and a single piece of its material.
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					ItemStack stick = new ItemStack(Material.STICK);
					ItemStack diamond = new ItemStack(Material.WOOD);
					ItemStack diamonds = player.getItemInHand();
					PlayerInventory pi = player.getInventory();
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{diamond});
					// The held spade is taken out only after its three items are added, the same
					// order as every tool branch.
					pi.removeItem(new ItemStack[]{diamonds});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " WOOD_SPADE");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.STONE_SPADE)) 
				{
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					ItemStack stick = new ItemStack(Material.STICK);
					// Stone spade: 2 sticks and 1 stone, held in the local named diamond.
					ItemStack diamond = new ItemStack(Material.STONE);
					ItemStack diamonds = player.getItemInHand();
					PlayerInventory pi = player.getInventory();
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{diamond});
					pi.removeItem(new ItemStack[]{diamonds});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " STONE_SPADE");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.GOLD_SPADE))
				{
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					ItemStack stick = new ItemStack(Material.STICK);
					// Gold spade: 2 sticks and 1 gold ingot, held in the local named diamond.
					ItemStack diamond = new ItemStack(Material.GOLD_INGOT);
					ItemStack diamonds = player.getItemInHand();
					PlayerInventory pi = player.getInventory();
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{diamond});
					pi.removeItem(new ItemStack[]{diamonds});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " GOLD_SPADE");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.DIAMOND_SPADE)) 
				{
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					ItemStack stick = new ItemStack(Material.STICK);
					// Diamond spade: 2 sticks and 1 diamond.
					ItemStack diamond = new ItemStack(Material.DIAMOND);
					ItemStack diamonds = player.getItemInHand();
					PlayerInventory pi = player.getInventory();
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{diamond});
					pi.removeItem(new ItemStack[]{diamonds});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " DIAMOND_SPADE");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.IRON_SPADE)) 
				{
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					ItemStack stick = new ItemStack(Material.STICK);
					// Iron spade: 2 sticks and 1 iron ingot, held in the local named diamond.
					ItemStack diamond = new ItemStack(Material.IRON_INGOT);
					ItemStack diamonds = player.getItemInHand();
					PlayerInventory pi = player.getInventory();
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{diamond});
					pi.removeItem(new ItemStack[]{diamonds});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " IRON_SPADE");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.IRON_AXE))
				{
					// Iron axe sits after the spades in the chain, but each test matches one
					// material only, so its place changes no result: 2 sticks and 3 iron ingots.
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					ItemStack stick = new ItemStack(Material.STICK);
					ItemStack diamond = new ItemStack(Material.IRON_INGOT);
					ItemStack diamonds = player.getItemInHand();
					PlayerInventory pi = player.getInventory();
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{stick});
					pi.addItem(new ItemStack[]{diamond});
					pi.addItem(new ItemStack[]{diamond});
					pi.addItem(new ItemStack[]{diamond});
					pi.removeItem(new ItemStack[]{diamonds});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " IRON_AXE");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.DIAMOND_HELMET)) 
				{
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					PlayerInventory pi = player.getInventory();
					// Armour branches add one stack holding the full count instead of single
					// items: helmet 5, chestplate 8, leggings 7, boots 4. Here 5 diamonds go in
					// one call; addItem can split them between a partial diamond stack and a free
					// slot.
					pi.addItem(new ItemStack[]{new ItemStack (Material.DIAMOND, 5)});
					// The held piece, a single item, is removed after the materials are added.
					pi.removeItem(new ItemStack[]{player.getItemInHand()});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " DIAMOND_HELMET");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.DIAMOND_CHESTPLATE)) 
				{
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					PlayerInventory pi = player.getInventory();
					// Diamond chestplate: one stack of 8 diamonds, then the chestplate is removed.
					pi.addItem(new ItemStack[]{new ItemStack (Material.DIAMOND, 8)});
					pi.removeItem(new ItemStack[]{player.getItemInHand()});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " DIAMOND_CHESTPLATE");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.DIAMOND_LEGGINGS)) 
				{
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					PlayerInventory pi = player.getInventory();
					// Diamond leggings: one stack of 7 diamonds.
					pi.addItem(new ItemStack[]{new ItemStack (Material.DIAMOND, 7)});
					pi.removeItem(new ItemStack[]{player.getItemInHand()});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " DIAMOND_LEGGINGS");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.DIAMOND_BOOTS)) 
				{
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					PlayerInventory pi = player.getInventory();
					// Diamond boots: one stack of 4 diamonds.
					pi.addItem(new ItemStack[]{new ItemStack (Material.DIAMOND, 4)});
					pi.removeItem(new ItemStack[]{player.getItemInHand()});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " DIAMOND_BOOTS");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.GOLD_HELMET)) 
				{
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					PlayerInventory pi = player.getInventory();
					// Gold armour uses the same 5/8/7/4 counts with gold ingots; a helmet gives 5.
					pi.addItem(new ItemStack[]{new ItemStack (Material.GOLD_INGOT, 5)});
					pi.removeItem(new ItemStack[]{player.getItemInHand()});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " GOLD_HELMET");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.GOLD_CHESTPLATE)) 
				{
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					PlayerInventory pi = player.getInventory();
					// Gold chestplate: one stack of 8 gold ingots.
					pi.addItem(new ItemStack[]{new ItemStack (Material.GOLD_INGOT, 8)});
					pi.removeItem(new ItemStack[]{player.getItemInHand()});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " GOLD_CHESTPLATE");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.GOLD_LEGGINGS)) 
				{
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					PlayerInventory pi = player.getInventory();
					// Gold leggings: one stack of 7 gold ingots.
					pi.addItem(new ItemStack[]{new ItemStack (Material.GOLD_INGOT, 7)});
					pi.removeItem(new ItemStack[]{player.getItemInHand()});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " GOLD_LEGGINGS");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.GOLD_BOOTS)) 
				{
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					PlayerInventory pi = player.getInventory();
					// Gold boots: one stack of 4 gold ingots.
					pi.addItem(new ItemStack[]{new ItemStack (Material.GOLD_INGOT, 4)});
					pi.removeItem(new ItemStack[]{player.getItemInHand()});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " GOLD_BOOTS");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.IRON_HELMET)) 
				{
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					PlayerInventory pi = player.getInventory();
					// Iron armour gives iron ingots with the same counts; a helmet gives 5.
					pi.addItem(new ItemStack[]{new ItemStack (Material.IRON_INGOT, 5)});
					pi.removeItem(new ItemStack[]{player.getItemInHand()});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " IRON_HELMET");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.IRON_CHESTPLATE)) 
				{
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					PlayerInventory pi = player.getInventory();
					// Iron chestplate: one stack of 8 iron ingots.
					pi.addItem(new ItemStack[]{new ItemStack (Material.IRON_INGOT, 8)});
					pi.removeItem(new ItemStack[]{player.getItemInHand()});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " IRON_CHESTPLATE");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.IRON_LEGGINGS)) 
				{
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					PlayerInventory pi = player.getInventory();
					// Iron leggings: one stack of 7 iron ingots.
					pi.addItem(new ItemStack[]{new ItemStack (Material.IRON_INGOT, 7)});
					pi.removeItem(new ItemStack[]{player.getItemInHand()});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " IRON_LEGGINGS");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.IRON_BOOTS)) 
				{
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					PlayerInventory pi = player.getInventory();
					// Iron boots: one stack of 4 iron ingots.
					pi.addItem(new ItemStack[]{new ItemStack (Material.IRON_INGOT, 4)});
					pi.removeItem(new ItemStack[]{player.getItemInHand()});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " IRON_BOOTS");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.CHAINMAIL_HELMET)) 
				{
					// Chainmail pieces give back iron ingots with the same 5/8/7/4 counts as the
					// other armour, added as a single stack each.
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					PlayerInventory pi = player.getInventory();
					pi.addItem(new ItemStack[]{new ItemStack (Material.IRON_INGOT, 5)});
					pi.removeItem(new ItemStack[]{player.getItemInHand()});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " CHAIN_HELMET");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.CHAINMAIL_CHESTPLATE)) 
				{
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					PlayerInventory pi = player.getInventory();
					// Chainmail chestplate: one stack of 8 iron ingots, the same as the iron
					// chestplate.
					pi.addItem(new ItemStack[]{new ItemStack (Material.IRON_INGOT, 8)});
					pi.removeItem(new ItemStack[]{player.getItemInHand()});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " CHAIN_CHESTPLATE");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.CHAINMAIL_LEGGINGS)) 
				{
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					PlayerInventory pi = player.getInventory();
					// Chainmail leggings: one stack of 7 iron ingots.
					pi.addItem(new ItemStack[]{new ItemStack (Material.IRON_INGOT, 7)});
					pi.removeItem(new ItemStack[]{player.getItemInHand()});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " CHAIN_LEGGINGS");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.CHAINMAIL_BOOTS)) 
				{
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					PlayerInventory pi = player.getInventory();
					// Chainmail boots: one stack of 4 iron ingots.
					pi.addItem(new ItemStack[]{new ItemStack (Material.IRON_INGOT, 4)});
					pi.removeItem(new ItemStack[]{player.getItemInHand()});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " CHAIN_BOOTS");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.LEATHER_HELMET)) 
				{
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					PlayerInventory pi = player.getInventory();
					// Leather armour gives leather with the same 5/8/7/4 counts; a helmet gives 5.
					pi.addItem(new ItemStack[]{new ItemStack (Material.LEATHER, 5)});
					pi.removeItem(new ItemStack[]{player.getItemInHand()});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " LEATHER_HELMET");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.LEATHER_CHESTPLATE)) 
				{
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					PlayerInventory pi = player.getInventory();
					// Leather chestplate: one stack of 8 leather.
					pi.addItem(new ItemStack[]{new ItemStack (Material.LEATHER, 8)});
					pi.removeItem(new ItemStack[]{player.getItemInHand()});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " LEATHER_CHESTPLATE");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.LEATHER_LEGGINGS)) 
				{
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					PlayerInventory pi = player.getInventory();
					// Leather leggings: one stack of 7 leather.
					pi.addItem(new ItemStack[]{new ItemStack (Material.LEATHER, 7)});
					pi.removeItem(new ItemStack[]{player.getItemInHand()});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " LEATHER_LEGGINGS");
				}
				else if( player.getInventory().getItemInHand().getType().equals(Material.LEATHER_BOOTS)) 
				{
					player.playSound  (player.getLocation(), Sound.ANVIL_USE, 2, 1);
					PlayerInventory pi = player.getInventory();
					// Leather boots: one stack of 4 leather, the last branch before the fallback.
					pi.addItem(new ItemStack[]{new ItemStack (Material.LEATHER, 4)});
					pi.removeItem(new ItemStack[]{player.getItemInHand()});
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ ChatColor.YELLOW + " You have refined your" + ChatColor.RED + " LEATHER_BOOTS");
				}
				else	
				    {
					// Reached for any held type with no branch, such as a block or an empty hand,
					// after the damage and free-slot checks have already passed. It uses the same
					// text as the damaged-or-enchanted case, and nothing is added or removed.
					player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
							+ " ERROR: You need to be holding an item that isn't enchanted or damaged to refine it! :(");
				          }
			}          
			else
			{
				// Reached when durability is above 0 or any enchantment is present. Example: a
				// diamond sword with durability 1 after a single use comes here, and so does an
				// unused sword carrying one enchantment; the inventory is left as it was.
				player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "Refiner" + ChatColor.DARK_RED + "]" 
						+ " ERROR: You need to be holding an item that isn't enchanted or damaged to refine it! :(");
			}
		}
		// Every path but the missing-permission one has answered, so Bukkit adds no usage text.
		return true;
	}
}
