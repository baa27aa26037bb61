function label = NBC(training, test)
% NBC  Gaussian naive Bayes: the most probable class of each test row, from
%   training rows whose last column is the class. Either may be a file name.
if ischar(training), training = dlmread(training); end
if ischar(test), test = dlmread(test); end
X = training(:, 1:end-1);
y = training(:, end);
classes = unique(y);
score = zeros(size(test, 1), numel(classes));
for k = 1:numel(classes)
    Xk = X(y == classes(k), :);
    mu = mean(Xk, 1);
    v = var(Xk, 1, 1) + 1e-9;
    score(:, k) = log(size(Xk, 1) / size(X, 1)) ...
        - sum(log(2 * pi * v) / 2 + (test - mu) .^ 2 ./ (2 * v), 2);
end
[~, best] = max(score, [], 2);
label = classes(best);
end
