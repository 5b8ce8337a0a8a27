/*
 * Solves a system of linear constraints by simplex pivoting, giving numeric values to
 * Constrainable objects such as widget anchors. Variables come from getOrCreateVariable or from
 * the slack, extra and error factories, and are registered in cache.variables by id. The add
 * methods turn relations into ArrayRow rows, and addRow inserts each row into rows with its key
 * variable as that row's basic variable. minimize runs a dual phase for negative constants, then a
 * primal phase against the goal, then copies row constants into key values for getVariableValue.
 * reset returns pooled rows and variables so the same instance can be reused.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public class ConstraintSolver {

    /**
     * Returns the static counter object, which every instance updates only while it is non-null.
     */
    public static Metrics getMetrics() {
        return metrics;
    }

    /**
     * Objective used by the optimization loops. runOptimization passes visitedFlags to
     * pickPivotColumn as exclusionMask and marks the key variable's id visited on each pass.
     * createErrorVariable hands each new error variable to updateVariableReferences.
     */
    interface Goal {
        SolverVariable getKeyVariable();

        SolverVariable pickPivotColumn(ConstraintSolver solverState, boolean[] exclusionMask);

        void updateVariableReferences(SolverVariable variable);

        void initialize(Goal goal);

        void clear();
    }

    /**
     * Highest id handed out so far; ids start at 1, so slot 0 of cache.variables stays empty.
     */
    int variableCount = 0;
    private HashMap<String, SolverVariable> variablesByName = null;
    /**
     * rowCapacity, rowLimit and maxRowCount all start at 32, and growCapacity keeps them equal;
     * rowLimit bounds variable ids and maxRowCount bounds the row count.
     */
    private int rowCapacity = 32;
    private int rowLimit = 32;
    ArrayRow[] rows = null;
    /**
     * When true, minimize skips optimization if every active row is simple.
     */
    public boolean optimized = false;
    /**
     * Indexed by variable id and sized with rowCapacity, which the growth checks keep above the
     * highest id.
     */
    private boolean[] visitedFlags = new boolean[32];
    /**
     * Kept at variableCount + 1, since every registration increments both and reset sets them back
     * to 0 and 1.
     */
    int variableSlots = 1;
    /**
     * Rows below this index are active; slots above it may still hold stale rows, which insertRow
     * releases before reusing the slot.
     */
    int rowCount = 0;
    private int maxRowCount = 32;
    /**
     * Records every variable made by newVariable, so reset can return them all to the shared pool.
     */
    private SolverVariable[] variablePool = new SolverVariable[poolCapacity];
    private int variablePoolSize = 0;
    private static int poolCapacity = 1000;
    private ArrayRow[] rowPool = new ArrayRow[32];
    final CallbackBuilder cache;
    private Goal goal;
    private final Goal auxiliaryRow;
    /**
     * Null unless assigned from outside; all counters are skipped while it is null.
     */
    public static Metrics metrics;

    /**
     * Doubles capacity, for example from 32 to 64, and copies rows and cache.variables.
     * visitedFlags is reallocated empty, which is harmless because runOptimization clears it
     * before each use.
     */
    private void growCapacity() {
        this.rowCapacity *= 2;
        this.rows = Arrays.copyOf(this.rows, this.rowCapacity);
        this.cache.variables = Arrays.copyOf(this.cache.variables, this.rowCapacity);
        this.visitedFlags = new boolean[this.rowCapacity];
        this.rowLimit = this.rowCapacity;
        this.maxRowCount = this.rowCapacity;
        if (metrics != null) {
            ++metrics.growCount;
            metrics.maxRowCapacity = Math.max(metrics.maxRowCapacity, this.rowCapacity);
            metrics.rowCapacityRecord = metrics.maxRowCapacity;
        }

    }

    /**
     * Walks the whole array rather than just rowCount, so stale rows beyond the active range also
     * go back to the pool.
     */
    private void clearRows() {
        for(int i = 0; i < this.rows.length; ++i) {
            ArrayRow row = this.rows[i];
            if (row != null) {
                this.cache.arrayRowPool.release(row);
            }

            this.rows[i] = null;
        }

    }

    /**
     * Order matters here. Variables are reset while still reachable through cache.variables, and
     * only then is the array cleared. Rows are marked unused before clearRows hands them to the
     * pool. Afterwards, ids restart from 1.
     */
    public void reset() {
        for(int i = 0; i < this.cache.variables.length; ++i) {
            SolverVariable variable = this.cache.variables[i];
            if (variable != null) {
                variable.reset();
            }
        }

        this.cache.solverVariablePool.release(this.variablePool, this.variablePoolSize);
        this.variablePoolSize = 0;
        Arrays.fill(this.cache.variables, (Object)null);
        if (this.variablesByName != null) {
            this.variablesByName.clear();
        }

        this.variableCount = 0;
        this.goal.clear();
        this.variableSlots = 1;

        for(int i = 0; i < this.rowCount; ++i) {
            this.rows[i].used = false;
        }

        this.clearRows();
        this.rowCount = 0;
    }

    /**
     * Returns null for null or non-Constrainable input. A variable is registered again when it has
     * no id, when its id is above variableCount (left over from before a reset), or when its slot
     * is empty. For example, after a reset a variable still carrying id 5 is reset and becomes id
     * 1, typed UNRESTRICTED. Otherwise its existing registration is returned unchanged.
     */
    public SolverVariable getOrCreateVariable(Object object) {
        SolverVariable variable = null;
        if (object == null) {
            return null;
        } else {
            // Growing before creation keeps the id about to be assigned inside both
            // cache.variables and visitedFlags.
            if (this.variableSlots + 1 >= this.rowLimit) {
                this.growCapacity();
            }

            if (object instanceof Constrainable) {
                Constrainable constrainable = (Constrainable)object;
                variable = constrainable.getSolverVariable();
                if (variable == null) {
                    constrainable.createSolverVariable(this.cache);
                    variable = constrainable.getSolverVariable();
                }

                if (variable.id == -1 || variable.id > this.variableCount || this.cache.variables[variable.id] == null) {
                    if (variable.id != -1) {
                        variable.reset();
                    }

                    ++this.variableCount;
                    ++this.variableSlots;
                    variable.id = this.variableCount;
                    variable.type = SolverVariable.Type.UNRESTRICTED;
                    this.cache.variables[this.variableCount] = variable;
                }
            }

            return variable;
        }
    }

    /**
     * Reuses a pooled row after clearing it, or allocates a new one; the row takes no part in
     * solving until it is passed to addRow.
     */
    public ArrayRow createRow() {
        ArrayRow row = (ArrayRow)this.cache.arrayRowPool.acquire();
        if (row == null) {
            row = new ArrayRow(this.cache);
        } else {
            row.reset();
        }

        SolverVariable.resetIds();
        return row;
    }

    public SolverVariable createSlackVariable() {
        if (metrics != null) {
            ++metrics.slackVariables;
        }

        if (this.variableSlots + 1 >= this.rowLimit) {
            this.growCapacity();
        }

        SolverVariable variable = this.newVariable(SolverVariable.Type.SLACK, (String)null);
        ++this.variableCount;
        ++this.variableSlots;
        variable.id = this.variableCount;
        this.cache.variables[this.variableCount] = variable;
        return variable;
    }

    /**
     * Identical to createSlackVariable, including the SLACK type, apart from the metrics counter
     * it bumps.
     */
    public SolverVariable createExtraVariable() {
        if (metrics != null) {
            ++metrics.extraVariables;
        }

        if (this.variableSlots + 1 >= this.rowLimit) {
            this.growCapacity();
        }

        SolverVariable variable = this.newVariable(SolverVariable.Type.SLACK, (String)null);
        ++this.variableCount;
        ++this.variableSlots;
        variable.id = this.variableCount;
        this.cache.variables[this.variableCount] = variable;
        return variable;
    }

    private void initRow(ArrayRow row) {
        row.addError(this, 0);
    }

    /**
     * The int i is passed to addSingle along with the new error variable; the add methods pass the
     * negated slack coefficient here.
     */
    void addSingleError(ArrayRow row, int i, int n) {
        row.addSingle(this.createErrorVariable(n, null), i);
    }

    /**
     * The error variable gets weight n and is reported to the goal, so the objective can reference
     * it.
     */
    public SolverVariable createErrorVariable(int n, String string) {
        if (metrics != null) {
            ++metrics.errorVariables;
        }

        if (this.variableSlots + 1 >= this.rowLimit) {
            this.growCapacity();
        }

        SolverVariable variable = this.newVariable(SolverVariable.Type.ERROR, string);
        ++this.variableCount;
        ++this.variableSlots;
        variable.id = this.variableCount;
        variable.weight = n;
        this.cache.variables[this.variableCount] = variable;
        this.goal.updateVariableReferences(variable);
        return variable;
    }

    /**
     * Whether pooled or new, the variable is initialised with its type and name before being
     * recorded in variablePool.
     */
    private SolverVariable newVariable(SolverVariable.Type type, String string) {
        SolverVariable variable = (SolverVariable)this.cache.solverVariablePool.acquire();
        if (variable == null) {
            variable = new SolverVariable(type, string);
            variable.init(type, string);
        } else {
            variable.reset();
            variable.init(type, string);
        }

        // the shared pool doubles whenever it is full
        if (this.variablePoolSize >= poolCapacity) {
            poolCapacity *= 2;
            this.variablePool = (SolverVariable[])Arrays.copyOf(this.variablePool, poolCapacity);
        }

        this.variablePool[this.variablePoolSize++] = variable;
        return variable;
    }

    /**
     * Rounds by adding 0.5 and truncating: 2.5 gives 3, 2.4 gives 2, and -2.6 gives -2 because
     * truncation moves toward zero. The object must be a Constrainable, and one whose variable was
     * never created reads as 0.
     */
    public int getVariableValue(Object object) {
        SolverVariable variable = ((Constrainable)object).getSolverVariable();
        return variable != null ? (int)(variable.value + 0.5F) : 0;
    }

    /**
     * When optimized is set and only simple rows are active, values are copied straight from row
     * constants; otherwise a full optimizeWith(goal) run happens.
     */
    public void minimize() throws Exception {
        if (metrics != null) {
            ++metrics.minimizeCalls;
        }

        if (this.optimized) {
            if (metrics != null) {
                ++metrics.optimizedMinimizeCalls;
            }

            boolean hasUnresolvedRows = false;

            for(int i = 0; i < this.rowCount; ++i) {
                if (!this.rows[i].simple) {
                    hasUnresolvedRows = true;
                    break;
                }
            }

            if (!hasUnresolvedRows) {
                if (metrics != null) {
                    ++metrics.updateCalls;
                }

                this.updateVariableValues();
                return;
            }
        }

        this.optimizeWith(this.goal);
    }

    /**
     * The goal is cast to ArrayRow, so any Goal passed here must also be an ArrayRow. The order is
     * fixed: rows are substituted into the goal, then the dual phase runs, then the primal phase,
     * and finally values are copied.
     */
    void optimizeWith(Goal goal) throws Exception {
        if (metrics != null) {
            ++metrics.optimizeCalls;
            metrics.maxVariables = Math.max(metrics.maxVariables, this.variableSlots);
            metrics.maxRows = Math.max(metrics.maxRows, this.rowCount);
        }

        this.enforceRowConstant((ArrayRow)goal);
        this.dualOptimize(goal);
        this.runOptimization(goal, false);
        this.updateVariableValues();
    }

    /**
     * With no rows yet there is nothing to substitute; a row left with no variables afterwards is
     * marked simple.
     */
    private final void enforceRowConstant(ArrayRow row) {
        if (this.rowCount > 0) {
            row.variables.updateFromRow(row, this.rows);
            if (row.variables.size == 0) {
                row.simple = true;
            }
        }

    }

    /**
     * A null row is ignored, and capacity grows first when either the row count or the variable
     * ids near their limit.
     */
    public void addRow(ArrayRow row) {
        if (row != null) {
            if (metrics != null) {
                ++metrics.addRowCalls;
                if (row.simple) {
                    ++metrics.constantRows;
                }
            }

            if (this.rowCount + 1 >= this.maxRowCount || this.variableSlots + 1 >= this.rowLimit) {
                this.growCapacity();
            }

            boolean skipInsertion = false;
            if (!row.simple) {
                this.enforceRowConstant(row);
                // A row that substitution leaves empty is dropped without being inserted.
                if (row.isEmpty()) {
                    return;
                }

                row.normalize();
                if (row.chooseSubject(this)) {
                    // no subject could be picked: insert with an extra variable and try to pivot it out
                    SolverVariable extra = this.createExtraVariable();
                    row.key = extra;
                    this.insertRow(row);
                    skipInsertion = true;
                    this.auxiliaryRow.initialize(row);
                    this.runOptimization(this.auxiliaryRow, true);
                    // A rowIndex of -1 means extra no longer keys any row. In that case the row
                    // takes another key if its key is still extra. rowCount is then decremented,
                    // so the slot inserted above leaves the active range.
                    if (extra.rowIndex == -1) {
                        if (row.key == extra) {
                            SolverVariable replacement = row.getPivotCandidate(extra);
                            if (replacement != null) {
                                if (metrics != null) {
                                    ++metrics.pivotCount;
                                }

                                row.pivot(replacement);
                            }
                        }

                        if (!row.simple) {
                            row.key.updateRowReferences(row);
                        }

                        --this.rowCount;
                    }
                } else {
                    skipInsertion = false;
                }

                // Rows that fail isValid are not inserted here. In the extra-variable branch the
                // row was already inserted above, so this check only ends the method.
                if (!row.isValid()) {
                    return;
                }
            }

            if (!skipInsertion) {
                this.insertRow(row);
            }

        }
    }

    /**
     * Any stale row in the target slot goes back to the pool first. The key's rowIndex records the
     * slot, so later pivots and addSingleBound can find the row.
     */
    private final void insertRow(ArrayRow row) {
        if (this.rows[this.rowCount] != null) {
            this.cache.arrayRowPool.release(this.rows[this.rowCount]);
        }

        this.rows[this.rowCount] = row;
        row.key.rowIndex = this.rowCount;
        ++this.rowCount;
        row.key.updateRowReferences(row);
    }

    /**
     * Primal loop: the goal picks an entering variable, the ratio test picks a row, and that row
     * pivots. It stops when no variable or row is found, when the goal proposes a variable already
     * visited, or after 2 * variableSlots iterations (20 for 10 slots). Returns the number of
     * iterations used.
     */
    private final int runOptimization(Goal goal, boolean nonSimpleOnly) {
        if (metrics != null) {
            ++metrics.runCount;
        }

        for(int i = 0; i < this.variableSlots; ++i) {
            this.visitedFlags[i] = false;
        }

        boolean done = false;
        int iterationCount = 0;

        while (!done) {
            if (metrics != null) {
                ++metrics.loopIterations;
            }

            ++iterationCount;
            if (iterationCount >= this.variableSlots * 2) {
                return iterationCount;
            }

            if (goal.getKeyVariable() != null) {
                this.visitedFlags[goal.getKeyVariable().id] = true;
            }

            SolverVariable pivot = goal.pickPivotColumn(this, this.visitedFlags);
            if (pivot != null) {
                if (this.visitedFlags[pivot.id]) {
                    return iterationCount;
                }

                this.visitedFlags[pivot.id] = true;
            }

            if (pivot != null) {
                // ratio test: pick the restricted row that limits the entering variable the most
                float minRatio = Float.MAX_VALUE;
                int pivotRow = -1;

                for(int i = 0; i < this.rowCount; ++i) {
                    ArrayRow candidate = this.rows[i];
                    if (candidate.key.type != SolverVariable.Type.UNRESTRICTED && !candidate.simple && candidate.hasVariable(pivot)) {
                        float coefficient = candidate.variables.getCoefficient(pivot);
                        if (coefficient < 0.0F) {
                            // For example, constant 4 with coefficient -2 gives ratio 2, which
                            // beats constant 3 with coefficient -0.5 at ratio 6. Rows with a
                            // non-negative coefficient cannot limit the variable and are skipped.
                            float ratio = -candidate.constant / coefficient;
                            if (ratio < minRatio) {
                                minRatio = ratio;
                                pivotRow = i;
                            }
                        }
                    }
                }

                if (pivotRow > -1) {
                    ArrayRow row = this.rows[pivotRow];
                    // The old key's rowIndex is cleared before the pivot because the key changes;
                    // the new key then takes this row's index.
                    row.key.rowIndex = -1;
                    if (metrics != null) {
                        ++metrics.pivotCount;
                    }

                    row.pivot(pivot);
                    row.key.rowIndex = pivotRow;
                    row.key.updateRowReferences(row);
                    continue;
                }
            }

            done = true;
        }

        return iterationCount;
    }

    /**
     * Runs only if some restricted row has a negative constant. Each pass pivots one such row on a
     * variable with a positive coefficient. It stops when no candidate remains or once the pass
     * count exceeds variableSlots / 2, for example after pass 5 with 9 slots. Returns the number
     * of passes.
     */
    private int dualOptimize(Goal goal) throws Exception {
        boolean infeasible = false;

        int i;
        for(i = 0; i < this.rowCount; ++i) {
            if (this.rows[i].key.type != SolverVariable.Type.UNRESTRICTED && this.rows[i].constant < 0.0F) {
                infeasible = true;
                break;
            }
        }

        int iterationCount = 0;
        if (infeasible) {
            boolean done = false;

            while(!done) {
                if (metrics != null) {
                    ++metrics.dualLoopIterations;
                }

                ++iterationCount;
                float bestRatio = Float.MAX_VALUE;
                int minPriority = 0;
                int pivotRow = -1;
                int pivotVar = -1;

                // prefer the highest strength level, then the smallest ratio within it
                for(i = 0; i < this.rowCount; ++i) {
                    ArrayRow candidate = this.rows[i];
                    if (candidate.key.type != SolverVariable.Type.UNRESTRICTED && !candidate.simple && candidate.constant < 0.0F) {
                        for(int j = 1; j < this.variableSlots; ++j) {
                            SolverVariable variable = this.cache.variables[j];
                            float cij = candidate.variables.getCoefficient(variable);
                            if (!(cij <= 0.0F)) {
                                for(int k = 0; k < 7; ++k) {
                                    // strengths must hold at least 7 entries; the ratio is the
                                    // variable's strength at level k divided by its positive
                                    // coefficient in the row.
                                    float ratio = variable.strengths[k] / cij;
                                    if (ratio < bestRatio && k == minPriority || k > minPriority) {
                                        pivotVar = j;
                                        pivotRow = i;
                                        minPriority = k;
                                        bestRatio = ratio;
                                    }
                                }
                            }
                        }
                    }
                }

                if (pivotRow != -1) {
                    ArrayRow row = this.rows[pivotRow];
                    row.key.rowIndex = -1;
                    if (metrics != null) {
                        ++metrics.pivotCount;
                    }

                    row.pivot(this.cache.variables[pivotVar]);
                    row.key.rowIndex = pivotRow;
                    row.key.updateRowReferences(row);
                } else {
                    done = true;
                }

                if (iterationCount > this.variableSlots / 2) {
                    done = true;
                }
            }
        }

        return iterationCount;
    }

    /**
     * Only basic variables are updated; a variable that keys no row keeps its previous value.
     */
    private void updateVariableValues() {
        for(int i = 0; i < this.rowCount; ++i) {
            ArrayRow row = this.rows[i];
            row.key.value = row.constant;
        }

    }

    public CallbackBuilder getCache() {
        return this.cache;
    }

    /**
     * Builds a row through setup from A, B, a zero-weight slack and margin i. A strength n of 6
     * adds no error variable. Any other n adds one with weight n, signed opposite to the slack
     * coefficient, so coefficient 1 passes -1.
     */
    public void addLowerThan(SolverVariable variableA, SolverVariable variableB, int i, int n) {
        ArrayRow row = this.createRow();
        SolverVariable slack = this.createSlackVariable();
        slack.weight = 0;
        row.setup(variableA, variableB, slack, i);
        if (n != 6) {
            this.addSingleError(row, (int)(row.variables.getCoefficient(slack) * -1.0F), n);
        }

        this.addRow(row);
    }

    /**
     * Like addLowerThan with margin 0, except that the error variable is added only when
     * isRotation is true, and then always with weight 1.
     */
    public void addEquality(SolverVariable variableA, SolverVariable variableB, boolean isRotation) {
        ArrayRow row = this.createRow();
        SolverVariable slack = this.createSlackVariable();
        slack.weight = 0;
        row.setup(variableA, variableB, slack, 0);
        if (isRotation) {
            this.addSingleError(row, (int)(row.variables.getCoefficient(slack) * -1.0F), 1);
        }

        this.addRow(row);
    }

    /**
     * Mirrors addLowerThan but goes through setupGreater, with strength as the margin. A minWeight
     * of 6 skips the error variable; any other value becomes its weight.
     */
    public void addGreaterThan(SolverVariable variableA, SolverVariable variableB, int strength, int minWeight) {
        ArrayRow row = this.createRow();
        SolverVariable slack = this.createSlackVariable();
        slack.weight = 0;
        row.setupGreater(variableA, variableB, slack, strength);
        if (minWeight != 6) {
            this.addSingleError(row, (int)(row.variables.getCoefficient(slack) * -1.0F), minWeight);
        }

        this.addRow(row);
    }

    /**
     * Mirrors addEquality but goes through setupGreater with margin 0.
     */
    public void addGreaterOrEqual(SolverVariable variableA, SolverVariable variableB, boolean isRotation) {
        ArrayRow row = this.createRow();
        SolverVariable slack = this.createSlackVariable();
        slack.weight = 0;
        row.setupGreater(variableA, variableB, slack, 0);
        if (isRotation) {
            this.addSingleError(row, (int)(row.variables.getCoefficient(slack) * -1.0F), 1);
        }

        this.addRow(row);
    }

    /**
     * The whole relation goes into a single setup call; a weight of 6 adds no error, and any other
     * weight is passed to addError.
     */
    public void addCompoundRow(SolverVariable variableA, SolverVariable variableB, int i, float f, SolverVariable variableC, SolverVariable variableD, int j, int weight) {
        ArrayRow row = this.createRow();
        row.setup(variableA, variableB, i, f, variableC, variableD, j);
        if (weight != 6) {
            row.addError(this, weight);
        }

        this.addRow(row);
    }

    public void addRatioRow(SolverVariable variableA, SolverVariable variableB, SolverVariable variableC, SolverVariable variableD, float f, int weight) {
        ArrayRow row = this.createRow();
        row.setup(variableA, variableB, variableC, variableD, f);
        if (weight != 6) {
            row.addError(this, weight);
        }

        this.addRow(row);
    }

    /**
     * Returns the row even when addRow drops it as empty.
     */
    public ArrayRow createRowEquals(SolverVariable variableA, SolverVariable variableB, int i, int n) {
        ArrayRow row = this.createRow();
        row.setup(variableA, variableB, i);
        if (n != 6) {
            row.addError(this, n);
        }

        this.addRow(row);
        return row;
    }

    /**
     * If A already keys a row, that row is reused. A simple row just takes the new constant, and a
     * row with no variables becomes simple with it. Any other row is left alone and a separate
     * constant row is added. If A keys no row, a single-variable row is added.
     */
    public void addSingleBound(SolverVariable variableA, int i) {
        int rIndex = variableA.rowIndex;
        if (variableA.rowIndex != -1) {
            ArrayRow row = this.rows[rIndex];
            if (row.simple) {
                row.constant = (float)i;
            } else if (row.variables.size == 0) {
                row.simple = true;
                row.constant = (float)i;
            } else {
                ArrayRow newRow = this.createRow();
                newRow.setupConstant(variableA, i);
                this.addRow(newRow);
            }
        } else {
            ArrayRow row = this.createRow();
            row.setSingle(variableA, i);
            this.addRow(row);
        }

    }

    /**
     * Static builder that returns the set-up row without adding it, so the caller must still pass
     * it to addRow. When addError is true, initRow first adds a weight-0 error.
     */
    public static ArrayRow createRowWithSum(ConstraintSolver solverState, SolverVariable variableSum, SolverVariable variableA, SolverVariable variableB, float f, boolean addError) {
        ArrayRow row = solverState.createRow();
        if (addError) {
            solverState.initRow(row);
        }

        return row.setup(variableSum, variableA, variableB, f);
    }

    /**
     * Adds two rows linking the vertical and the horizontal extents of the widgets. Their offsets
     * are n·sin(angle) and n·cos(angle), with angle in radians. For example, angle 0 and n 10 give
     * 0 vertically and 10 horizontally.
     */
    public void addCenterPoints(WidgetBounds widgetA, WidgetBounds widgetB, float angle, int n) {
        SolverVariable leftA = this.getOrCreateVariable(widgetA.getAnchor(Constrainable.Side.LEFT));
        SolverVariable topA = this.getOrCreateVariable(widgetA.getAnchor(Constrainable.Side.TOP));
        SolverVariable rightA = this.getOrCreateVariable(widgetA.getAnchor(Constrainable.Side.RIGHT));
        SolverVariable bottomA = this.getOrCreateVariable(widgetA.getAnchor(Constrainable.Side.BOTTOM));
        SolverVariable leftB = this.getOrCreateVariable(widgetB.getAnchor(Constrainable.Side.LEFT));
        SolverVariable topB = this.getOrCreateVariable(widgetB.getAnchor(Constrainable.Side.TOP));
        SolverVariable rightB = this.getOrCreateVariable(widgetB.getAnchor(Constrainable.Side.RIGHT));
        SolverVariable bottomB = this.getOrCreateVariable(widgetB.getAnchor(Constrainable.Side.BOTTOM));
        ArrayRow row = this.createRow();
        row.setupCenter(topA, bottomA, topB, bottomB, (float)(Math.sin((double)angle) * (double)n));
        this.addRow(row);
        row = this.createRow();
        row.setupCenter(leftA, rightA, leftB, rightB, (float)(Math.cos((double)angle) * (double)n));
        this.addRow(row);
    }

    /**
     * rows must exist before clearRows runs, and cache must exist before goal and auxiliaryRow,
     * which both take it.
     */
    public ConstraintSolver() {
        this.rows = new ArrayRow[this.rowCapacity];
        this.clearRows();
        this.cache = new CallbackBuilder();
        this.goal = new CallbackWrapper(this.cache);
        this.auxiliaryRow = new ArrayRow(this.cache);
    }
}
