package old.gui.client.mixin;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.net.URI;
import java.util.Optional;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.SharedConstants;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.layouts.FrameLayout;
import net.minecraft.client.gui.layouts.GridLayout;
import net.minecraft.client.gui.screens.ConfirmLinkScreen;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.WorldOptionsScreen;
import net.minecraft.client.gui.screens.achievement.StatsScreen;
import net.minecraft.client.gui.screens.advancements.AdvancementsScreen;
import net.minecraft.client.gui.screens.options.OptionsScreen;
import net.minecraft.client.gui.screens.social.SocialInteractionsScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.dialog.Dialog;
import net.minecraft.util.CommonLinks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Replaces the pause menu with an older-style layout.
 *
 * <p>The mixin replaces only {@link PauseScreen#createPauseMenu()} — everything else
 * in the pause screen pipeline is left untouched:</p>
 *
 * <pre>
 * Back to Game
 * Advancements  Statistics
 * Send Feedback  Report Bugs  (singleplayer only)
 * Mods  [Server Links]        (Mods alone at full width if there are no server links)
 * Options  World Options / Report Player
 * Disconnect / Save and Quit to Title
 * </pre>
 *
 * <p>The layout is built on {@link GridLayout} + {@link FrameLayout}, and registered
 * via {@link Screen#addRenderableWidget} so Screen takes ownership of all widgets
 * and routes rendering, clicking, and ticking automatically.</p>
 */
@Mixin(PauseScreen.class)
public abstract class PauseScreenMixin extends Screen {

	/**
	 * Mixin binds shadows to the target's own methods, so these placeholder bodies never run.
	 */
	@Shadow
	private Optional<? extends Holder<Dialog>> getCustomAdditions() { return Optional.empty(); }

	@Shadow
	private void addCustomDialogButtons(Minecraft mc, Holder<Dialog> holder, GridLayout.RowHelper row) {}

	/**
	 * With 4 px left and right cell padding, a full row is 204 + 8 = 212 px, and two halves are 2
	 * × (98 + 8) = 212 px, so the columns line up.
	 */
	private static final int BTN_FULL = 204;
	private static final int BTN_HALF = 98;

	protected PauseScreenMixin(Component title) {
		super(title);
	}

	@Inject(method = "createPauseMenu", at = @At("HEAD"), cancellable = true)
	private void oldGui_replacePauseMenu(CallbackInfo ci) {
		// Cancelling at HEAD means the vanilla menu is never built, so every button the pause menu
		// needs must be added below.
		ci.cancel();

		boolean isSingleplayer    = this.minecraft.hasSingleplayerServer();
		boolean modMenuLoaded     = FabricLoader.getInstance().isModLoaded("modmenu");
		Optional<? extends Holder<Dialog>> customAdditions = getCustomAdditions();
		// Server links are shown only in multiplayer, even if custom additions are present.
		boolean hasServerLinks    = !isSingleplayer && customAdditions.isPresent();

		GridLayout grid = new GridLayout();
		// Padding is 4 px left and right, 1 px top and bottom.
		grid.defaultCellSetting().padding(4, 1, 4, 1);
		// Two columns: a child spanning 2 takes a full row, and two single children share one row.
		GridLayout.RowHelper row = grid.createRowHelper(2);

		// ── Row 0: Back to Game ───────────────────────────────────────────
		row.addChild(
				Button.builder(Component.translatable("menu.returnToGame"), btn -> {
					// Closing the screen alone leaves the cursor free, so the mouse is grabbed
					// again for gameplay.
					this.minecraft.gui.setScreen(null);
					this.minecraft.mouseHandler.grabMouse();
				}).width(BTN_FULL).build(),
				2, grid.newCellSettings().paddingTop(50));

		// ── Row 1: Advancements | Statistics ─────────────────────────────
		row.addChild(
				Button.builder(Component.translatable("gui.advancements"), btn ->
						this.minecraft.gui.setScreen(new AdvancementsScreen(
								this.minecraft.player.connection.getAdvancements(), this)))
						.width(BTN_HALF).build());
		row.addChild(
				Button.builder(Component.translatable("gui.stats"), btn ->
						this.minecraft.gui.setScreen(new StatsScreen(this, this.minecraft.player.getStats())))
						.width(BTN_HALF).build());

		// ── Row 2: Send Feedback | Report Bugs (singleplayer only) ────────
		// Both buttons are always at BTN_HALF width so they are the same size.
		if (isSingleplayer) {
			// Stable releases and snapshots send feedback to different links.
			URI feedbackUri = SharedConstants.getCurrentVersion().stable()
					? CommonLinks.RELEASE_FEEDBACK
					: CommonLinks.SNAPSHOT_FEEDBACK;
			row.addChild(
					Button.builder(Component.translatable("menu.sendFeedback"),
							ConfirmLinkScreen.confirmLink(this, feedbackUri))
							.width(BTN_HALF).build());
			row.addChild(
					Button.builder(Component.translatable("menu.reportBugs"),
							ConfirmLinkScreen.confirmLink(this, CommonLinks.SNAPSHOT_BUGS_FEEDBACK))
							.width(BTN_HALF).build());
		}

		// ── Row 3 (varies): Mods ± Server Links ──────────────────────────
		if (modMenuLoaded) {
			// This is the parent screen passed on, so closing the mods screen or dialog returns
			// here.
			if (hasServerLinks) {
				row.addChild(
						Button.builder(ModMenuApi.createModsButtonText(), btn ->
								this.minecraft.gui.setScreen(ModMenuApi.createModsScreen(this)))
								.width(BTN_HALF).build());
				// hasServerLinks implies the Optional is present, so get() does not throw.
				Holder<Dialog> dialogHolder = customAdditions.get();
				Component serverLinksLabel = dialogHolder.value().common().computeExternalTitle();
				row.addChild(
						Button.builder(serverLinksLabel, btn ->
								this.minecraft.player.connection.showDialog(dialogHolder, this))
								.width(BTN_HALF).build());
			} else {
				// With no server links, Mods spans both columns so the row has no empty cell.
				row.addChild(
						Button.builder(ModMenuApi.createModsButtonText(), btn ->
								this.minecraft.gui.setScreen(ModMenuApi.createModsScreen(this)))
								.width(BTN_FULL).build(),
						2);
			}
		} else if (hasServerLinks) {
			Holder<Dialog> dialogHolder = customAdditions.get();
			Component serverLinksLabel = dialogHolder.value().common().computeExternalTitle();
			row.addChild(
					Button.builder(serverLinksLabel, btn ->
							this.minecraft.player.connection.showDialog(dialogHolder, this))
							.width(BTN_FULL).build(),
					2);
		}

		// ── Row 4: Options | Report Player (multiplayer) / World Options ──
		row.addChild(
				Button.builder(Component.translatable("menu.options"), btn ->
						this.minecraft.gui.setScreen(new OptionsScreen(this, this.minecraft.options)))
						.width(BTN_HALF).build());

		if (isSingleplayer) {
			row.addChild(
					Button.builder(Component.translatable("options.worldOptions.button"), btn ->
							this.minecraft.gui.setScreen(new WorldOptionsScreen(this, this.minecraft.level)))
							.width(BTN_HALF).build());
		} else {
			Button reportBtn = Button.builder(Component.translatable("menu.playerReporting"), btn -> {
				// The button is disabled on click so repeated presses do nothing while the draft
				// report is handled. The callback opens the reporting screen.
				btn.active = false;
				this.minecraft.getReportingContext().draftReportHandled(
						this.minecraft, this,
						() -> this.minecraft.gui.setScreen(new SocialInteractionsScreen(this)), true);
			}).width(BTN_HALF).build();
			// Disable when no other player has been seen.
			if (this.minecraft.player != null
					&& this.minecraft.player.connection.getSeenPlayers().entrySet().stream()
							.noneMatch(e -> !e.getKey().equals(this.minecraft.player.getUUID()))) {
				// The button stays disabled when the only seen UUID is the player's own, or none
				// is seen.
				reportBtn.active = false;
			}
			row.addChild(reportBtn);
		}

		// ── Row 5: Disconnect (full width) ────────────────────────────────
		// The label depends on whether the world runs on a local server.
		Component disconnectLabel = CommonComponents.disconnectButtonLabel(this.minecraft.isLocalServer());
		row.addChild(
				Button.builder(disconnectLabel, btn -> {
					// The button is disabled first so a second click during disconnect does
					// nothing.
					btn.active = false;
					this.minecraft.disconnectFromWorld(ClientLevel.DEFAULT_QUIT_MESSAGE);
				}).width(BTN_FULL).build(),
				2);

		// Register all buttons with Screen so it handles rendering, clicking, and ticking.
		grid.arrangeElements();
		// The grid is centred horizontally and placed a quarter of the way down the screen.
		FrameLayout.alignInRectangle(grid, 0, 0, this.width, this.height, 0.5f, 0.25f);
		// This must run after arrangeElements so widgets are registered with their final
		// positions.
		grid.visitWidgets(widget -> this.addRenderableWidget(widget));
	}
}
