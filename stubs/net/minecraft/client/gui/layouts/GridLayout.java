// Stand-in for the game's grid layout: each child in its padded cell, spanning its columns.
package net.minecraft.client.gui.layouts;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.client.gui.components.Button;

public class GridLayout {
	private final List<Cell> cells = new ArrayList<>();
	private final LayoutSettings defaultCellSettings = new LayoutSettings();
	private int columns;
	private int index;
	int width;
	int height;

	private record Cell(Button child, int row, int column, int columns, LayoutSettings padding) {
	}

	public LayoutSettings defaultCellSetting() {
		return defaultCellSettings;
	}

	public LayoutSettings newCellSettings() {
		LayoutSettings padding = defaultCellSettings;
		return new LayoutSettings().padding(padding.left, padding.top, padding.right, padding.bottom);
	}

	public RowHelper createRowHelper(int columns) {
		this.columns = columns;
		return new RowHelper();
	}

	public void arrangeElements() {
		int[] columnX = new int[columns + 1];
		int[] rowY = new int[index / columns + 2];
		for (Cell cell : cells) {
			LayoutSettings padding = cell.padding;
			rowY[cell.row + 1] = Math.max(rowY[cell.row + 1], padding.top + cell.child.height + padding.bottom);
			// In this stub, a child spanning several columns never widens any column, so it may
			// overflow its cells; the game's grid layout instead spreads such a child's width
			// across the columns it spans.
			if (cell.columns == 1) {
				columnX[cell.column + 1] = Math.max(columnX[cell.column + 1], padding.left + cell.child.width + padding.right);
			}
		}
		Arrays.parallelPrefix(columnX, Integer::sum);
		Arrays.parallelPrefix(rowY, Integer::sum);
		for (Cell cell : cells) {
			cell.child.x = columnX[cell.column] + cell.padding.left;
			cell.child.y = rowY[cell.row] + cell.padding.top;
		}
		width = columnX[columns];
		height = rowY[rowY.length - 1];
	}

	public void visitWidgets(Consumer<Button> visitor) {
		cells.forEach(cell -> visitor.accept(cell.child));
	}

	public class RowHelper {
		public void addChild(Button child) {
			addChild(child, 1);
		}

		public void addChild(Button child, int occupiedColumns) {
			addChild(child, occupiedColumns, defaultCellSettings);
		}

		public void addChild(Button child, int occupiedColumns, LayoutSettings padding) {
			index += index % columns + occupiedColumns > columns ? columns - index % columns : 0;
			cells.add(new Cell(child, index / columns, index % columns, occupiedColumns, padding));
			index += occupiedColumns;
		}
	}

	public static class LayoutSettings {
		private int left;
		private int top;
		private int right;
		private int bottom;

		public LayoutSettings padding(int left, int top, int right, int bottom) {
			this.left = left;
			this.right = right;
			this.bottom = bottom;
			return paddingTop(top);
		}

		public LayoutSettings paddingTop(int top) {
			this.top = top;
			return this;
		}
	}
}
